/*
 * Runnable that GridSpanChangeListener posts to the RecyclerView so the span count changes outside
 * the layout callback.
 */
package com.google.android.apps.gmm.locationsharing.ui.shared.shares;

import android.support.v7.widget.GridLayoutManager;

import com.google.android.libraries.material.grid.SpanCount;

/** The Runnable that updates the grid span. */
final class GridSpanUpdater implements Runnable {
  private final GridLayoutManager layoutManager;
  private final SpanCount spanCount;

  GridSpanUpdater(GridLayoutManager layoutManager, SpanCount spanCount) {
    this.layoutManager = layoutManager;
    this.spanCount = spanCount;
  }

  @Override
  public final void run() {
    // Clamped to at least 1, since GridLayoutManager rejects smaller span counts.
    layoutManager.setSpanCount(Math.max(1, spanCount.count));
  }
}
