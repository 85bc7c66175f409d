/*
 * Reacts to the end of the indicator's animation: a cancel clears the indicator's animator
 * reference, and an end calls finishClose on it.
 */
package com.google.android.apps.gmm.directions.menu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class LoadingIndicatorListener extends AnimatorListenerAdapter {
    private final LoadingIndicator indicator;

    LoadingIndicatorListener(LoadingIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.indicator.animator = null;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.indicator.finishClose();
    }
}
