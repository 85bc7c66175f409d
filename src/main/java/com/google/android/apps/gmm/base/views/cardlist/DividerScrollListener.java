package com.google.android.apps.gmm.base.views.cardlist;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.es;

/** Updates a {@link ScrollableViewDivider} each time the list it follows scrolls. */
public final class DividerScrollListener extends es {
  private final ScrollableViewDivider divider;

  public DividerScrollListener(ScrollableViewDivider divider) {
    this.divider = divider;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    divider.updateDivider(false);
  }
}
