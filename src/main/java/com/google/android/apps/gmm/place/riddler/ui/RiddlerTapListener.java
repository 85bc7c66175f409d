/*
 * Handles a single tap on the card by flipping the expand-collapse state, marking it as animating,
 * installing a RiddlerTextAnimator on the page, and then unbinding the page.
 */
package com.google.android.apps.gmm.place.riddler.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.libraries.curvular.CurvularViews;

final class RiddlerTapListener extends GestureDetector.SimpleOnGestureListener {
    private final RiddlerTouchListener touchListener;

    RiddlerTapListener(RiddlerTouchListener riddlerTouchListener) {
        this.touchListener = riddlerTouchListener;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        RiddlerPage riddlerPage = this.touchListener.page;
        ExpandCollapseAnimator animator = riddlerPage.expandCollapseAnimator;
        animator.isExpanded = !animator.isExpanded;
        animator.isAnimating = true;
        riddlerPage.textAnimator = new RiddlerTextAnimator(riddlerPage);
        CurvularViews.unbind(riddlerPage);
        // Returning true consumes the tap, so RiddlerTouchListener does not pass it on to the
        // options presenter.
        return true;
    }
}
