/*
 * Keeps the view passed to VisibilityAnimator visible while the slide runs, and when the slide
 * ends leaves it visible or gone according to the owner's visible flag.
 */
package com.google.android.apps.gmm.base.layouts.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    @Override
    public final void onAnimationEnd(Animator paramAnimator) {
        // 0 and 8 are View.VISIBLE and View.GONE.
        int i = 0;
        View targetView = this.target;
        if (!this.owner.visible) {
            i = 8;
        }
        targetView.setVisibility(i);
    }

    private final View target;
    private final VisibilityAnimator owner;
    VisibilityAnimatorListener(VisibilityAnimator owner, View target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onAnimationStart(Animator paramAnimator) {
        this.target.setVisibility(0);
    }
}
