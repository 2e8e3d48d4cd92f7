package com.zenlanor.cma.clauncher;

import android.animation.ValueAnimator;

/**
 * Fades the bar view in and slides it down from above by the animated value, 0 hidden to 1 shown.
 */
class DropTargetBarShowUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final DropTargetBar bar;

    DropTargetBarShowUpdateListener(DropTargetBar bar) {
        this.bar = bar;
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        float shown = (Float) animation.getAnimatedValue();
        bar.barView.setAlpha(shown);
        bar.barView.setTranslationY((shown - 1) * bar.barHeight);
    }
}
