/*
 * When a SwipeAwayView animation ends, clears its animator so animateTo can start another and
 * overScrollBy stops allowing the extra range, then runs the optional end action.
 */
package com.google.android.apps.gmm.place.review.leaf.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class SwipeAwayEndListener extends AnimatorListenerAdapter {
    private final Runnable endAction;
    private final SwipeAwayView view;

    SwipeAwayEndListener(SwipeAwayView view, Runnable endAction) {
        this.view = view;
        this.endAction = endAction;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        view.animator = null;
        if (endAction != null) {
            endAction.run();
        }
    }
}
