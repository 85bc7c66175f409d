/*
 * Reports a controller's animator lifecycle back to ValueAnimationController: a cancel only drops
 * the controller's animator reference, while a normal end runs finishClose to settle its state.
 */
package com.google.android.apps.gmm.base.animation3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class AnimationEndHandler extends AnimatorListenerAdapter {
    private final ValueAnimationController owner;

    AnimationEndHandler(ValueAnimationController owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        // Android calls onAnimationEnd right after onAnimationCancel, so nulling the field first
        // makes that finishClose call find no animator and skip its state change and onExpanded
        // callback.
        owner.animator = null;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        owner.finishClose();
    }
}
