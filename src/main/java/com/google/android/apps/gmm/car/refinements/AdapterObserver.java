/*
 * When the adapter reports a full data change, resets the navigator's range to positions 0 up to
 * 3, end exclusive as in reportVisibleRange.
 */
package com.google.android.apps.gmm.car.refinements;

import android.support.v7.widget.RecyclerView;

final class AdapterObserver extends RecyclerView.AdapterDataObserver {

    private final RefinementsController controller;

    AdapterObserver(RefinementsController controller) {
        this.controller = controller;
    }

    @Override
    public final void onChanged() {
        super.onChanged();
        this.controller.navigator
                .setRange(0, 3);
    }
}
