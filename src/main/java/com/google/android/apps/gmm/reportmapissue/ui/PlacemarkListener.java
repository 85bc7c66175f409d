package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.apps.gmm.base.placedata.Place;

/**
 * Listener for placemark selection events.
 */
interface PlacemarkListener {

  /**
   * Receives the place the user selected.
   */
  void onPlacemarkSelected(Place placemark);
}
