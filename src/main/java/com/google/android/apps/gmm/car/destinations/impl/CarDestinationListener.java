/*
 * Receives focus and click events from destination rows; each click carries the row's place.
 */
package com.google.android.apps.gmm.car.destinations.impl;

import com.google.android.apps.gmm.car.entity.PlaceListItem;

/** Listener for Car Destinations. */
public interface CarDestinationListener {
  void onFocused();

  void onItemClicked(PlaceListItem car);
}
