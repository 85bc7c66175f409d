package com.google.android.apps.gmm.photo.gallery.ui;

import android.support.v7.widget.RecyclerView;

/**
 * Ignores scrolls unless the gallery is visible and its own recycler view scrolled by a nonzero distance.
 */
public final class GalleryScrollFilter implements ScrollFilter {

  /**
   * Callbacks for the recycler view options.
   */
  private final GalleryCallbacks gallery;

  /**
   * Creates a new scroll filter over the given recycler.
   * @param gallery The callbacks the recycler will use.
   */
  public GalleryScrollFilter(GalleryCallbacks gallery) {
    this.gallery = gallery;
  }

  @Override
  public boolean shouldScroll(RecyclerView recyclerView, int distance) {
    // True, meaning ignore, when the gallery is hidden, nothing moved, or the scroll came from
    // another recycler view (compared by reference). Before the view exists every scroll is
    // ignored.
    return !gallery.isGalleryVisible() || distance == 0 || recyclerView != gallery.getRecyclerView();
  }
}
