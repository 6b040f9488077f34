/*
 * Types marks into the calculator's fields and reads the merit labels, which update on each edit
 * without a button. Each section's merit is obtained ÷ total × weight, shown with at most two
 * decimals. The final aggregate sums the sections.
 */
package com.alrinia.mcqs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppTestRunner.class)
public class NTSCalculatorActivityTest {

    @Test
    public void sectionMeritIsObtainedOverTotalTimesWeightAndAddsToAggregate() {
        shadowOf(AppStart.launchToHome()).clickMenuItem(R.id.menu_calculator);
        Activity calculator = AppStart.startNext();
        // 850 / 1100 × 10 = 7.7272…, shown as 7.73; with no other section filled, the aggregate
        // equals it.
        type(calculator, R.id.sscOMarks, "850");
        type(calculator, R.id.sscTMarks, "1100");
        type(calculator, R.id.sscPerscent, "10");
        assertEquals("7.73", text(calculator, R.id.lbSSCMerit));
        assertEquals("7.73", text(calculator, R.id.lbFinalAggregate));
        type(calculator, R.id.ntsOMarks, "60");
        type(calculator, R.id.ntsTMarks, "100");
        type(calculator, R.id.ntsPercent, "50");
        // 60 / 100 × 50 = 30, shown without decimals; the aggregate becomes 7.73 + 30 = 37.73.
        assertEquals("30", text(calculator, R.id.lbNTSMerit));
        assertEquals("37.73", text(calculator, R.id.lbFinalAggregate));
    }

    @Test
    public void nonNumbersCountAsZero() {
        Activity calculator = Robolectric.buildActivity(NTSCalculatorActivity.class).setup().get();
        type(calculator, R.id.fscOMarks, "72.5");
        type(calculator, R.id.fscTMarks, "100");
        type(calculator, R.id.fscPerscent, "40");
        assertEquals("29", text(calculator, R.id.lbFaMerit));
        // Text that is not a number counts as 0, so the BA merit is 0 even though its total and
        // weight are valid.
        type(calculator, R.id.bscOMarks, "abc");
        type(calculator, R.id.bscTMarks, "100");
        type(calculator, R.id.bscPercent, "20");
        assertEquals("0", text(calculator, R.id.lbBAMerit));
        // An empty weight also counts as 0. That drops the FA merit from 29 to 0, and with BA at 0
        // the aggregate falls to 0.
        type(calculator, R.id.fscPerscent, "");
        assertEquals("0", text(calculator, R.id.lbFaMerit));
        assertEquals("0", text(calculator, R.id.lbFinalAggregate));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
