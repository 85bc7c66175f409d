package com.google.android.apps.gmm.search.partial;

import com.google.android.apps.gmm.base.placedata.Place;

/**
 * Click listener for {@link PlaceResultModel}s.
 */
public interface PlaceClickListener {

  /**
   * Handles a click on a local partial result.
   */
  void onPlaceClicked(Place place);

}
