/*
 * Animator listener that takes the drop target bar's view out of the layout when the hide
 * animation finishes.
 */
package com.zenlanor.cma.clauncher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Removes the bar view once its hide animation ends.
 */
class DropTargetBarHideListener extends AnimatorListenerAdapter {
    private final DropTargetBar bar;

    DropTargetBarHideListener(DropTargetBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Set only at the end so that the fade-out stays visible.
        bar.barView.setVisibility(View.GONE);
    }
}
