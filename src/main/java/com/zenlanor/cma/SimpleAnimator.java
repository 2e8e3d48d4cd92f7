package com.zenlanor.cma;

import android.animation.ValueAnimator;

/**
 * ValueAnimator whose factory returns this type.
 */
public class SimpleAnimator extends ValueAnimator {
    public static SimpleAnimator ofFloat(float... values) {
        SimpleAnimator animator = new SimpleAnimator();
        animator.setFloatValues(values);
        return animator;
    }
}
