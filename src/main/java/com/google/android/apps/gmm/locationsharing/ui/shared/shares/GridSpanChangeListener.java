/*
 * Picks a grid column count from the laid-out width of a RecyclerView and, only when it differs
 * from the current GridLayoutManager span count, posts a GridSpanUpdater to apply it after the
 * current layout callback returns.
 */
package com.google.android.apps.gmm.locationsharing.ui.shared.shares;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.libraries.material.grid.SpanCount;

/** Adjusts the grid span count to the width of the RecyclerView when its layout changes. */
final class GridSpanChangeListener implements View.OnLayoutChangeListener {
  @Override
  public final void onLayoutChange(
      View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
      int oldBottom) {
    RecyclerView recycler = (RecyclerView) view;
    GridLayoutManager layoutManager = (GridLayoutManager) recycler.mLayout;
    int maxWidth = right - left;
    int itemTargetSizePx =
        (int) Math.ceil(recycler.getResources().getDisplayMetrics().density * 88.0F);
    // For example, density 2.0 gives a 176 px target, a 1000 px width gives 5 columns of 200 px,
    // and a zero width still yields 1 column.
    int numCols = Math.max((int) ((float) maxWidth / itemTargetSizePx), 1);
    int itemSize = maxWidth / numCols;
    if (numCols > 1 && itemSize < itemTargetSizePx) {
      numCols--;
    }
    SpanCount newSpanCount = new SpanCount(numCols);
    if (layoutManager.mSpanCount != newSpanCount.count) {
      recycler.post(new GridSpanUpdater(layoutManager, newSpanCount));
    }
  }
}
