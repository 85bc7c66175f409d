/*
 * Animator update listener that copies each animated integer into the overlay's hintOffset and
 * invalidates the given view so it redraws at the new offset.
 */
package com.google.android.apps.gmm.offline.select;

import android.animation.ValueAnimator;
import android.view.View;

final class HintOffsetListener implements ValueAnimator.AnimatorUpdateListener {
    private final HintOverlay overlay;
    private final View view;

    HintOffsetListener(HintOverlay overlay, View view) {
        this.overlay = overlay;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        HintOverlay overlay = this.overlay;
        View view = this.view;
        // The cast relies on the animator producing Integer values, as those from
        // ValueAnimator.ofInt in HintOverlay.createOffsetAnimator do; a float animator would throw
        // ClassCastException here.
        overlay.hintOffset = ((Integer) animator.getAnimatedValue()).intValue();
        view.invalidate();
    }
}
