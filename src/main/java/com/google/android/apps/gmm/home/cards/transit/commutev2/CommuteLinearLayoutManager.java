/*
 * Overrides the inherited a(RecyclerView, int) so that each request creates a new
 * CommuteSmoothScroller tied to this manager and its context. The target position is recorded in
 * the scroller's field g, and the scroller is then passed to the inherited a().
 */
package com.google.android.apps.gmm.home.cards.transit.commutev2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.cu;
import android.support.v7.widget.fb;

final class CommuteLinearLayoutManager extends cu {
  private final Context context;

  CommuteLinearLayoutManager(Context context) {
    super(0, false);
    this.context = context;
  }

  @Override
  public final void a(RecyclerView recyclerView, int position) {
    fb linearSmoothScroller = new CommuteSmoothScroller(this, this.context);
    linearSmoothScroller.g = position;
    a(linearSmoothScroller);
  }
}
