/*
 * Animator listener that makes the drop target bar's view visible as its show animation begins.
 */
package com.zenlanor.cma.clauncher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Shows the bar view as its show animation starts.
 */
class DropTargetBarShowListener extends AnimatorListenerAdapter {
    private final DropTargetBar bar;

    DropTargetBarShowListener(DropTargetBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Set at the start so that every frame of the fade-in is drawn.
        bar.barView.setVisibility(View.VISIBLE);
    }
}
