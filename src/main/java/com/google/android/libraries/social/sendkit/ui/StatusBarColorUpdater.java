/*
 * On each frame of a color animation, applies the animated value as the window's status bar color.
 * The animator must produce Integer values, since the cast fails otherwise, and the setter needs
 * API 21.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;

final class StatusBarColorUpdater implements ValueAnimator.AnimatorUpdateListener {
    private final SendKitMaximizingView maximizingView;

    StatusBarColorUpdater(SendKitMaximizingView sendKitMaximizingView) {
        this.maximizingView = sendKitMaximizingView;
    }

    @Override
    @TargetApi(21)
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.maximizingView.window.setStatusBarColor(((Integer) valueAnimator.getAnimatedValue()).intValue());
    }
}
