/*
 * Slides a RecyclerView row into place by animating its translationY from 200 pixels below
 * (goesDown true) or 200 above back to 0 over one second.
 */
package com.alrinia.mcqs.extras;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import androidx.recyclerview.widget.RecyclerView;

public class AnimationUtils {

    public static void animate(RecyclerView.ViewHolder holder, boolean goesDown) {

        AnimatorSet animatorSet = new AnimatorSet();
        // Ending at 0 leaves the row at its laid-out position; only the starting offset depends on
        // goesDown.
        ObjectAnimator animatorTranslateY = ObjectAnimator.ofFloat(holder.itemView, "translationY", goesDown ? 200 : -200, 0);
        animatorSet.setDuration(1000);
        animatorSet.playTogether(animatorTranslateY);
        animatorSet.start();
    }
}
