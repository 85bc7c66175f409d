/*
 * Applies a tab selection to the model, forwards it to the model's tabSelectionListener, and then
 * unbinds the model if its position changed.
 */
package com.google.android.apps.gmm.gsashared.common.views.slidingtab.impl;

import com.google.android.apps.gmm.gsashared.common.views.slidingtab.OnTabSelectedListener;
import com.google.android.libraries.curvular.CurvularViews;

final class TabSelectionRelay implements OnTabSelectedListener {
    private final SlidingTabModelImpl state;

    TabSelectionRelay(SlidingTabModelImpl state) {
        this.state = state;
    }

    @Override
    public final void onTabSelected(int oldPosition, int position, boolean isTransient, boolean isAnimated) {
        SlidingTabModelImpl state = this.state;
        // The forwarded previous index comes from the model and is read before updatePosition can
        // change it.
        int previousPosition = state.selectedPosition;
        boolean updatePosition = state.updatePosition(position, 0.0f);
        OnTabSelectedListener onTabSelectedListener = state.tabSelectionListener;
        if (onTabSelectedListener != null) {
            int currentPosition = state.selectedPosition;
            // Non-transient selections are forwarded even when the index did not change, so
            // tapping the already selected tab 1 reports 1 to 1. Transient ones are forwarded only
            // on a real change.
            if (previousPosition != currentPosition || !isTransient) {
                onTabSelectedListener.onTabSelected(previousPosition, currentPosition, isTransient, isAnimated);
            }
        }
        if (updatePosition) {
            CurvularViews.unbind(state);
        }
    }
}
