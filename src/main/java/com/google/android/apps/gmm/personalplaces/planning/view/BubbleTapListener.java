/*
 * On a single tap, when taps are enabled, clicks the bubble view and sets the container's dragging
 * flag, which stops onDraw's motion step. Every tap is reported as handled.
 */
package com.google.android.apps.gmm.personalplaces.planning.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

/** Listener for single tap events on bubbles. */
final class BubbleTapListener extends GestureDetector.SimpleOnGestureListener {
    private final BubbleContainerView bubble;

    BubbleTapListener(BubbleContainerView bubble) {
        this.bubble = bubble;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        if (this.bubble.tapEnabled) {
            bubble.dragging = true;
            bubble.bubbleView.performClick();
        }
        return true;
    }
}
