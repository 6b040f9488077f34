// Stand-in for ViewAnimator: the named animations as property animators played together.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

public class ViewAnimator {
    private final View view;
    private final List<Animator> animators = new ArrayList<>();
    private long duration = 3000;
    private Interpolator interpolator;

    private ViewAnimator(View view) {
        this.view = view;
    }

    public static ViewAnimator animate(View view) {
        return new ViewAnimator(view);
    }

    public ViewAnimator rollIn() {
        float from = -(view.getWidth() - view.getPaddingLeft() - view.getPaddingRight());
        return add("alpha", 0, 1).add("translationX", from, 0).add("rotation", -120, 0);
    }

    public ViewAnimator bounce() {
        return add("translationY", 0, 0, -30, 0, -15, 0, 0);
    }

    public ViewAnimator pulse() {
        return add("scaleX", 1, 1.1f, 1).add("scaleY", 1, 1.1f, 1);
    }

    public ViewAnimator shake() {
        return add("translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0);
    }

    public ViewAnimator duration(long duration) {
        this.duration = duration;
        return this;
    }

    public ViewAnimator accelerate() {
        return interpolator(new AccelerateInterpolator());
    }

    public ViewAnimator interpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public void start() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(duration);
        if (interpolator != null) set.setInterpolator(interpolator);
        set.start();
    }

    private ViewAnimator add(String property, float... values) {
        animators.add(ObjectAnimator.ofFloat(view, property, values));
        return this;
    }
}
