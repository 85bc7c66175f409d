package com.google.android.apps.gmm.base.views.viewpager;

import android.view.View;
import android.view.ViewConfiguration;

/**
 * Per-arrow touch state. The slop is read once, from the pager's context.
 */
final class ArrowViewState {
    private final int touchSlop;
    public boolean pressed;
    public float downX;
    public float downY;
    public final View view;

    ArrowViewState(ArrowViewPager arrowViewPager, View view) {
        this.view = view;
        this.touchSlop = ViewConfiguration.get(arrowViewPager.getContext()).getScaledPagingTouchSlop();
    }

    // True when both coordinate distances between the two points stay below the paging touch slop.
    final boolean isWithinTouchSlop(float x1, float y1, float x2, float y2) {
        // Strict comparison: with a slop of 16, a move of exactly 16 px counts as outside.
        return Math.abs(x1 - x2) < this.touchSlop && Math.abs(y1 - y2) < this.touchSlop;
    }
}
