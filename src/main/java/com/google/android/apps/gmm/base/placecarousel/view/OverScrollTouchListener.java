package com.google.android.apps.gmm.base.placecarousel.view;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

/**
 * Detects a swipe that would scroll the carousel past its start, the equivalent of overscrolling.
 */
final class OverScrollTouchListener extends RecyclerView.SimpleOnItemTouchListener {

    /** The RecyclerViewWithOverScroll attached to this listener. */
    private final RecyclerViewWithOverScroll carousel;

    /**
     * The scroll position of the carousel, measured from its start, when the touch event started.
     */
    private float scrollStart;

    /**
     * The x coordinate of the starting touch event, or -1 if we are not currently tracking a motion
     * event.
     */
    private float touchStartX = -1;

    OverScrollTouchListener(RecyclerViewWithOverScroll carousel) {
        this.carousel = carousel;
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView view, MotionEvent motionEvent) {
        // In RTL the start is on the right, so the scroll position is measured from the right edge
        // instead.
        boolean isRtl = ViewCompat.getLayoutDirection(view) != ViewCompat.LAYOUT_DIRECTION_LTR;
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = motionEvent.getX();
                // Mirrors the offset for RTL. For example, range 3000, offset 500 and extent 1000
                // give 3000 - 500 - 1000 = 1500 from the start.
                scrollStart =
                        isRtl
                                ? carousel.computeHorizontalScrollRange()
                                - carousel.computeHorizontalScrollOffset()
                                - carousel.computeHorizontalScrollExtent()
                                : carousel.computeHorizontalScrollOffset();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // -1 means no DOWN was seen for this gesture, so the UP or CANCEL is ignored.
                if (touchStartX != -1) {
                    float distanceTraveled = motionEvent.getX() - touchStartX;
                    // Converts the finger travel into scroll distance. In LTR, dragging 540 px
                    // right on a 1080 px carousel with extent 1080 gives scrollStart - 540.
                    float percentTraveled = distanceTraveled / carousel.getWidth();
                    float scrollEstimate =
                            scrollStart
                                    + (isRtl ? 1 : -1)
                                    * percentTraveled
                                    * carousel.computeHorizontalScrollExtent();
                    // The threshold is a third of the visible extent before the start. In LTR with
                    // extent = width = 900 and scrollStart 0, the finger must travel more than 300
                    // px toward the end.
                    float scrollIsOffscreenRight = -carousel.computeHorizontalScrollExtent() / 3;
                    if (scrollEstimate < scrollIsOffscreenRight) {
                        if (carousel.onOverScroll != null) {
                            carousel.onOverScroll.run();
                        }
                    }
                }
                // Reset on every UP or CANCEL, so each gesture needs its own DOWN.
                touchStartX = -1;
        }
        return false;
    }
}
