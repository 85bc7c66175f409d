/*
 * Feeds paging callbacks into a shared SlidingTabModelImpl and tracks whether the current movement
 * began with a drag. The two position callbacks call updatePosition, report a changed selected
 * index to the model's tabSelectionListener with the drag flag as isAnimated, and unbind the model
 * when its position changed. The state callback records the latest scroll state and sets or clears
 * the drag flag that the other callbacks read.
 */
package com.google.android.apps.gmm.gsashared.common.views.slidingtab.impl;

import android.support.v4.view.au;

import com.google.android.apps.gmm.gsashared.common.views.slidingtab.OnTabSelectedListener;
import com.google.android.libraries.curvular.CurvularViews;

final class PageChangeHandler implements au {
    private final SlidingTabModelImpl state;
    private boolean dragging;
    private int scrollState;

    PageChangeHandler(SlidingTabModelImpl state) {
        this.state = state;
    }

    @Override
    public final void a(int position, float positionOffset, int positionOffsetPixels) {
        SlidingTabModelImpl state = this.state;
        boolean wasDragging = dragging;
        int oldPosition = state.selectedPosition;
        boolean updatePosition = state.updatePosition(position, positionOffset);
        OnTabSelectedListener onTabSelectedListener = state.tabSelectionListener;
        if (onTabSelectedListener != null && ((double) positionOffset) == 0.0d) {
            int newPosition = state.selectedPosition;
            if (oldPosition != newPosition) {
                onTabSelectedListener.onTabSelected(oldPosition, newPosition, true, wasDragging);
            }
        }
        if (updatePosition) {
            CurvularViews.unbind(state);
        }
    }

    @Override
    public final void a(int state) {
        // State 1 marks a drag. State 2 clears it only when the previously recorded state was 0,
        // so 1 then 2 keeps the flag set, while 0 then 2 clears it. Other states leave the flag as
        // is, and every state is recorded afterwards.
        switch (state) {
            case 1:
                dragging = true;
                break;
            case 2:
                if (scrollState == 0) {
                    dragging = false;
                    break;
                }
                break;
        }
        scrollState = state;
    }

    @Override
    public final void b(int position) {
        // Acts only while the recorded scroll state is 0. Passing a zero fraction lets
        // updatePosition set the selected index directly, unless the stored position already
        // equals it.
        if (scrollState == 0) {
            SlidingTabModelImpl state = this.state;
            boolean wasDragging = dragging;
            int oldPosition = state.selectedPosition;
            boolean updatePosition = state.updatePosition(position, 0.0f);
            OnTabSelectedListener onTabSelectedListener = state.tabSelectionListener;
            if (onTabSelectedListener != null) {
                int newPosition = state.selectedPosition;
                if (oldPosition != newPosition) {
                    onTabSelectedListener.onTabSelected(oldPosition, newPosition, true, wasDragging);
                }
            }
            if (updatePosition) {
                CurvularViews.unbind(state);
            }
        }
    }
}
