package com.google.android.apps.gmm.photo.gallery.ui;

import android.support.v7.widget.RecyclerView;
import android.view.ViewTreeObserver;

import com.google.android.apps.gmm.photo.gallery.layout.GalleryItemViewHolder;

/**
 * Scrolls the recycler view to a position before its next draw.
 */
final class ScrollOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

  /**
   * The position to scroll to.
   */
  private final int position;

  /**
   * The recycler view to apply the scroll on.
   */
  private final RecyclerView recyclerView;

  /**
   * Creates a new pre-draw scroller.
   * @param recyclerView The recycler view to apply the scroll on.
   * @param position The position to scroll to.
   */
  ScrollOnPreDrawListener(RecyclerView recyclerView, int position) {
    this.recyclerView = recyclerView;
    this.position = position;
  }

  @Override
  public boolean onPreDraw() {
    ((GalleryItemViewHolder) recyclerView.y).bindPosition(position);
    // Removes itself so the position is bound once; otherwise every later frame would rebind it.
    recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
    // Returning true lets the current draw proceed.
    return true;
  }
}
