/*
 * Installed as RiddlerCardModel2's scrollListener, it reports each scroll's vertical distance to
 * the card's onScrolled.
 */
package com.google.android.apps.gmm.place.riddler.ui;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.cu;

import com.google.android.libraries.curvular.v7support.BindingItemAnimator;

/**
 * Forwards scrolls to the card, together with whether the layout manager is at the last item.
 */
final class LastItemScrollListener extends BindingItemAnimator {
  private final RiddlerCardModel2 parent;

  LastItemScrollListener(RiddlerCardModel2 parent) {
    this.parent = parent;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    RecyclerView.LayoutManager layoutManager = recyclerView.mLayout;
    boolean atEnd;
    if (layoutManager instanceof cu) {
      cu linearManager = (cu) layoutManager;
      int position = linearManager.j();
      RecyclerView attached = linearManager.mRecyclerView;
      RecyclerView.Adapter adapter = attached != null ? attached.mAdapter : null;
      int itemCount = adapter != null ? adapter.getItemCount() : 0;
      // With a cu layout manager, atEnd is true only when j() equals itemCount - 1. With no
      // attached view or adapter, itemCount is 0, so only a position of -1 would match. Any other
      // layout manager reports false.
      atEnd = position == itemCount - 1;
    } else {
      atEnd = false;
    }
    parent.onScrolled(dy, atEnd);
  }
}
