/*
 * Runnable that applies a ReviewPageView's selectedIndex to a RecyclerView. The index is read at
 * run time rather than at construction, so the latest selection is used. With no selection,
 * nothing happens.
 */
package com.google.android.apps.gmm.place.review.editor;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.cu;

final class ScrollToPositionTask implements Runnable {
    private final ReviewPageView pageView;
    private final RecyclerView recyclerView;
    private final boolean smoothScroll;

    @Override
    public final void run() {
        ReviewPageView reviewPageView = pageView;
        RecyclerView recyclerView = this.recyclerView;
        boolean smoothScroll = this.smoothScroll;
        Integer num = reviewPageView.selectedIndex;
        if (num != null) {
            // A null RecyclerView fails only once there is an index to apply.
            if (recyclerView == null) {
                throw new NullPointerException();
            }
            ((cu) recyclerView.y).e(num.intValue(), 0);
            // With the flag set, SearchFieldFocuser is posted to the view's message queue, so it
            // runs after this pass completes.
            if (smoothScroll) {
                recyclerView.post(new SearchFieldFocuser(reviewPageView));
            }
        }
    }

    ScrollToPositionTask(ReviewPageView reviewPageView, RecyclerView recyclerView, boolean smoothScroll) {
        this.pageView = reviewPageView;
        this.recyclerView = recyclerView;
        this.smoothScroll = smoothScroll;
    }
}
