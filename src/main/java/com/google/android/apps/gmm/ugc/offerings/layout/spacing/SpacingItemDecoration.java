/*
 * Item decoration giving every RecyclerView item the same pixel inset on all four sides.
 */
package com.google.android.apps.gmm.ugc.offerings.layout.spacing;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    SpacingItemDecoration(int spacing) {
        super();
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect rect, View relativeView, RecyclerView parent, RecyclerView.State state) {
        int rect_left = this.spacing;
        int rect_top = this.spacing;
        int rect_right = this.spacing;
        int rect_bottom = this.spacing;
        rect.set(rect_left, rect_top, rect_right, rect_bottom);
    }
}
