/*
 * Animator listener that clears the owning PageTransitionController's transitionAnimator when an
 * animation ends or is cancelled. Only a normal end goes on to post an AnimationEndRunnable to the
 * main looper, which finishes hiding. A cancel clears the field and stops there, so finishHiding
 * is not called for cancelled animations.
 */
package com.google.android.apps.gmm.base.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.gmm.base.animation.BottomSheetState;

final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final BottomSheetState callback;
    public final PageTransitionController owner;

    AnimatorEndListener(PageTransitionController pageTransitionController, BottomSheetState bottomSheetState) {
        this.owner = pageTransitionController;
        this.callback = bottomSheetState;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        animator.getDuration();
        this.owner.transitionAnimator = null;
        new Handler(Looper.getMainLooper()).post(new AnimationEndRunnable(this));
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        animator.getDuration();
        this.owner.transitionAnimator = null;
    }
}
