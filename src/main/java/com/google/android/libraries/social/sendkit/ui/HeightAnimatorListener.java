/*
 * Applies each Integer value from a ValueAnimator as the height of the message bar. This resizes
 * the bar frame by frame.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.animation.ValueAnimator;

final class HeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    private final SendKitMaximizingView maximizingView;

    HeightAnimatorListener(SendKitMaximizingView sendKitMaximizingView) {
        this.maximizingView = sendKitMaximizingView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        SendKitMaximizingView sendKitMaximizingView = this.maximizingView;
        // The existing layout params are changed in place, which does not relayout the view on its
        // own.
        sendKitMaximizingView.messageBar.getLayoutParams().height = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        // requestLayout is what makes the new height take effect on this frame.
        sendKitMaximizingView.messageBar.requestLayout();
    }
}
