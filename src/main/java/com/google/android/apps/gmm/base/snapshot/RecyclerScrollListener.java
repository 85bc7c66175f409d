/*
 * Passes the dx argument of each a(...) callback to ScrollTracker.accumulateScroll and ignores dy.
 */
package com.google.android.apps.gmm.base.snapshot;

import android.support.v7.widget.RecyclerView;

final class RecyclerScrollListener extends com.google.android.libraries.curvular.v7support.m {
    private final ScrollTracker tracker;

    @Override
    public void a(RecyclerView rv, int dx, int dy) {
        this.tracker.accumulateScroll(dx);
    }

    RecyclerScrollListener(ScrollTracker tracker) {
        super();
        this.tracker = tracker;
    }
}
