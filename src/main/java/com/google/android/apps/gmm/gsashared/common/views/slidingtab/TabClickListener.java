/*
 * Turns a click on one of the strip's child views into a tab-selection callback plus an
 * accessibility event.
 */
package com.google.android.apps.gmm.gsashared.common.views.slidingtab;

import android.view.View;

final class TabClickListener implements View.OnClickListener {
    private final SlidingTabView tabView;
    private final OnTabSelectedListener listener;
    private final SlidingTabStrip tabStrip;

    public TabClickListener(SlidingTabView tabView, SlidingTabStrip tabStrip, OnTabSelectedListener listener) {
        this.tabView = tabView;
        this.tabStrip = tabStrip;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // Finds the clicked view's index by identity among the strip's children; a view that is
        // not a direct child produces no callback.
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            if (view == tabStrip.getChildAt(i)) {
                // The old position is the view's float position truncated toward zero, so 2.6
                // becomes 2. The selection is reported as non-transient and animated.
                listener.onTabSelected((int) tabView.scrollPosition, i, false, true);
                view.sendAccessibilityEvent(8);
                return;
            }
        }
    }
}
