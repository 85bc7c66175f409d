/*
 * Callback that receives the Place whose carousel card was clicked.
 */
package com.google.android.apps.gmm.search.panel;

import com.google.android.apps.gmm.base.placedata.Place;

public interface PlaceSelectionListener {
  void onPlaceSelected(Place place);
}
