/*
 * Animator listener that runs a stored action when the animation ends and ignores a null action.
 * ValueAnimator.cancel also delivers onAnimationEnd, so a cancelled ValueAnimator runs the action
 * too.
 */
package com.google.android.apps.gmm.localstream.header;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class RunOnAnimationEndListener extends AnimatorListenerAdapter {
    private final Runnable endAction;

    RunOnAnimationEndListener(Runnable endAction) {
        this.endAction = endAction;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Runnable endAction = this.endAction;
        if (endAction != null) {
            endAction.run();
        }
    }
}
