/*
 * Feeds each frame's offset into SwipeAwayView.applyOverScroll; the Integer cast matches the
 * ValueAnimator.ofInt that animateTo creates.
 */
package com.google.android.apps.gmm.place.review.leaf.view;

import android.animation.ValueAnimator;

final class SwipeAwayUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final SwipeAwayView view;

    SwipeAwayUpdateListener(SwipeAwayView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        view.applyOverScroll(((Integer) animation.getAnimatedValue()).intValue());
    }
}
