/*
 * Clears the maximizing view's animating flag when the expand animation set started by
 * SendKitMaximizingViewListener.onClose ends, pairing with the true set there before starting.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class ExpandEndListener extends AnimatorListenerAdapter {
    private final SendKitMaximizingView maximizingView;

    ExpandEndListener(SendKitMaximizingView sendKitMaximizingView) {
        this.maximizingView = sendKitMaximizingView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.maximizingView.animating = false;
    }
}
