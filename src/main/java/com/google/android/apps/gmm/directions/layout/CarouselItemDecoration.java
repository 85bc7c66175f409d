/*
 * Adds space only to the view whose RecyclerView.d result is 0. It reads the owner's scrollOffset
 * on every call, so a changed value applies whenever offsets are computed again.
 */
package com.google.android.apps.gmm.directions.layout;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Offsets the first item by the layout manager's scroll offset. */
final class CarouselItemDecoration extends android.support.v7.widget.ek {
  private final SnappingLinearLayoutManager owner;

  CarouselItemDecoration(SnappingLinearLayoutManager owner) {
    this.owner = owner;
  }

  @Override
  public final void a(
      Rect outRect, View view, RecyclerView parent, android.support.v7.widget.fe state) {
    super.a(outRect, view, parent, state);
    if (RecyclerView.d(view) == 0) {
      // A result of 0 puts the space on the left; any other value puts it on the right.
      if (android.support.v4.view.ac.h(owner.r) == 0) {
        outRect.left = owner.scrollOffset;
      } else {
        outRect.right = owner.scrollOffset;
      }
    }
  }
}
