/*
 * Refreshes the navigator's range through reportVisibleRange each time the list comes to rest;
 * state 0 is RecyclerView.SCROLL_STATE_IDLE, so the other scroll states send nothing.
 */
package com.google.android.apps.gmm.car.refinements;

import android.support.v7.widget.RecyclerView;

final class ScrollStateListener extends RecyclerView.OnScrollListener {

    private final RefinementsController controller;

    ScrollStateListener(RefinementsController controller) {
        this.controller = controller;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int state) {
        super.onScrollStateChanged(recyclerView, state);
        if (state == 0) {
            this.controller.reportVisibleRange();
        }
    }
}
