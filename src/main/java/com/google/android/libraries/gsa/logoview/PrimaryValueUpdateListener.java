/*
 * On each animation frame, copies the bound ValueAnimator's Integer value into the LogoView's
 * primaryValue and invalidates the view. The value is read from the stored animator, not the
 * callback argument, and must be an Integer or the cast throws.
 */
package com.google.android.libraries.gsa.logoview;

import android.animation.ValueAnimator;

final class PrimaryValueUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final LogoView view;
    private final ValueAnimator animator;

    PrimaryValueUpdateListener(LogoView view, ValueAnimator animator) {
        this.view = view;
        this.animator = animator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.primaryValue = (Integer) animator.getAnimatedValue();
        view.invalidate();
    }
}
