package com.google.android.apps.gmm.place.malls.model;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;

/** Model that holds enough data to render the Malls page. */
public interface MallsModel {

  /**
   * Called whenever the place changes, and the holder may be null. Both implementations reset
   * their state on every call.
   */
  void setPlace(ResultCallback<Place> place);

  /** Whether there are results ready to be rendered. */
  boolean hasResults();
}
