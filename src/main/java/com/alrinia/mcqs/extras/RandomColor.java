/*
 * Supplies a random color from one of three fixed palettes. A static initializer fills all three
 * arrays once, when the class loads, before any getter can run. Each public getter draws a uniform
 * index from a new Random and returns that entry. Color.rgb packs each value with full alpha.
 */
package com.alrinia.mcqs.extras;

import android.graphics.Color;

import androidx.annotation.ColorInt;

import java.util.Random;

public class RandomColor {
    @ColorInt
    private static int[] aDarkColors;
    @ColorInt
    private static int[] aLightColors;
    @ColorInt
    private static int[] aTextColors;

    static {
        setDarkColorArray();
        setLightColorArray();
        setTextColorsArray();
    }

    private static void setDarkColorArray() {
        // Entries 6 and 8 hold the same color (129, 199, 132), so getDarkColors returns it with
        // probability 2/12.
        aDarkColors = new int[12];
        //for dark color
        aDarkColors[0] = Color.rgb(248, 187, 208);
        aDarkColors[1] = Color.rgb(255, 205, 210);
        aDarkColors[2] = Color.rgb(225, 190, 231);
        aDarkColors[3] = Color.rgb(209, 196, 233);
        aDarkColors[4] = Color.rgb(255, 249, 196);
        aDarkColors[5] = Color.rgb(255, 204, 188);
        aDarkColors[6] = Color.rgb(129, 199, 132);
        aDarkColors[7] = Color.rgb(77, 208, 225);
        aDarkColors[8] = Color.rgb(129, 199, 132);
        aDarkColors[9] = Color.rgb(220, 231, 117);
        aDarkColors[10] = Color.rgb(159, 168, 218);
        aDarkColors[11] = Color.rgb(186, 104, 200);
    }

    private static void setLightColorArray() {
        // Six entries, so getLightColors returns each with probability 1/6.
        aLightColors = new int[6];
        //for light color
        aLightColors[0] = Color.rgb(244, 67, 54);
        aLightColors[1] = Color.rgb(233, 30, 99);
        aLightColors[2] = Color.rgb(156, 39, 176);
        aLightColors[3] = Color.rgb(103, 58, 183);
        aLightColors[4] = Color.rgb(255, 193, 7);
        aLightColors[5] = Color.rgb(255, 87, 34);
    }

    private static void setTextColorsArray() {
        // Ten entries, read only through getTextColors.
        aTextColors = new int[10];
        aTextColors[0] = Color.rgb(26, 188, 156);
        aTextColors[1] = Color.rgb(46, 204, 113);
        aTextColors[2] = Color.rgb(52, 152, 219);
        aTextColors[3] = Color.rgb(52, 73, 94);
        aTextColors[4] = Color.rgb(22, 160, 133);
        aTextColors[5] = Color.rgb(39, 174, 96);
        aTextColors[6] = Color.rgb(241, 196, 15);
        aTextColors[7] = Color.rgb(230, 126, 34);
        aTextColors[8] = Color.rgb(231, 76, 60);
        aTextColors[9] = Color.rgb(243, 156, 18);
    }

    @ColorInt
    public static int getDarkColors() {
        // nextInt(length) yields 0 to length-1, so the index is always in range: 0 to 11 for the
        // twelve dark colors.
        return getARGBFromInt(new Random().nextInt(aDarkColors.length));
    }

    @ColorInt
    public static int getTextColors() {
        return getTextColorsFromIntRs(new Random().nextInt(aTextColors.length));
    }

    /**
     * No bounds check is done; the only caller passes an index already limited by nextInt.
     */
    private static int getARGBFromInt(int index) {
        return aDarkColors[index];
    }

    @ColorInt
    public static int getLightColors() {
        return getOptARGBFromInt(new Random().nextInt(aLightColors.length));
    }

    private static int getOptARGBFromInt(int index) {
        return aLightColors[index];
    }

    @ColorInt
    private static int getTextColorsFromIntRs(int index) {
        return aTextColors[index];
    }
}
