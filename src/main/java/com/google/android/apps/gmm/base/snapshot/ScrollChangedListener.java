/*
 * Turns view-tree scroll notifications into horizontal deltas for ScrollTracker by comparing the
 * tracked view's scrollX with lastScrollX.
 */
package com.google.android.apps.gmm.base.snapshot;

import android.view.ViewTreeObserver;

final class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    private final ScrollTracker tracker;

    ScrollChangedListener(ScrollTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onScrollChanged() {
        ScrollTracker scrollTracker = this.tracker;
        if(scrollTracker.scrollView != null) {
            int x = scrollTracker.scrollView.getScrollX();
            // An unchanged x, as in a vertical-only scroll, is ignored. Moving from 40 to 100
            // passes 60 and stores 100.
            if(x != scrollTracker.lastScrollX) {
                scrollTracker.accumulateScroll(x - scrollTracker.lastScrollX);
                scrollTracker.lastScrollX = x;
            }
        }
    }
}
