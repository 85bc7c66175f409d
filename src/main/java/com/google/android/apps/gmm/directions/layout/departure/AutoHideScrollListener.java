/*
 * Forwards scroll callbacks to a BottomViewAutoHider: while the list can still scroll down it asks
 * for an immediate hide, and once the bottom is reached it re-evaluates visibility.
 */
package com.google.android.apps.gmm.directions.layout.departure;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.es;

/**
 * Scroll listener attached to the {@link RecyclerView}.
 */
final class AutoHideScrollListener extends es {
  private final BottomViewAutoHider owner;

  AutoHideScrollListener(BottomViewAutoHider owner) {
    this.owner = owner;
  }

  @Override
  public void a(RecyclerView rv, int dx, int dy) {
    if (owner.recyclerView.canScrollVertically(/* direction= */ 1)) {
      // Passing false means no start delay; the owner still hides only when canAutoHide is set and
      // hasMoreContent is clear.
      owner.animateOut(false);
    } else {
      owner.updateVisibility();
    }
  }
}
