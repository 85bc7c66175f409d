/*
 * Forwards every frame of the indicator's ValueAnimator to updateAnimatedValue on the
 * LoadingIndicator it was built for.
 */
package com.google.android.apps.gmm.directions.menu;

import android.animation.ValueAnimator;

final class LoadingIndicatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    private final LoadingIndicator indicator;

    LoadingIndicatorUpdater(LoadingIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        this.indicator.updateAnimatedValue();
    }
}
