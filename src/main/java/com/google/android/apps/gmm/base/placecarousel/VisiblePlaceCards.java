package com.google.android.apps.gmm.base.placecarousel;

import com.google.common.c.en;

/** The place cards that are currently visible in the carousel. */
public abstract class VisiblePlaceCards {

  /** Returns the place indices of the visible cards. */
  public abstract en<Integer> getVisibleIndices();

  /**
   * Returns the place indices that the controller reports as hidden.
   */
  public abstract en<Integer> getHiddenIndices();
}
