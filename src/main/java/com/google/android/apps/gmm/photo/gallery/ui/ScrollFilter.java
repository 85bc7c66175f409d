package com.google.android.apps.gmm.photo.gallery.ui;

import android.support.v7.widget.RecyclerView;

/**
 * Defines a scroll filter to apply on certain recycler views.
 */
public interface ScrollFilter {

  /**
   * Gets whether a scroll of the recycler view should be ignored.
   * @param recyclerView The recycler view that scrolled.
   * @param distance The distance the content of the recycler view scrolled.
   * @return True if the scroll should be ignored.
   */
  boolean shouldScroll(RecyclerView recyclerView, int distance);
}
