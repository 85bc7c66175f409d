/*
 * Copies each Integer value from a ValueAnimator into the background color of the maximizing
 * view's content container.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.animation.ValueAnimator;

final class BackgroundColorAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    private final SendKitMaximizingView maximizingView;

    BackgroundColorAnimatorListener(SendKitMaximizingView sendKitMaximizingView) {
        this.maximizingView = sendKitMaximizingView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Integer values, otherwise the cast throws ClassCastException.
        this.maximizingView.contentContainer.setBackgroundColor(((Integer) valueAnimator.getAnimatedValue()).intValue());
    }
}
