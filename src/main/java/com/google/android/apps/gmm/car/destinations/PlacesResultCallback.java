/*
 * Receives the loaded place list, then later name updates for single items once the place search
 * returns.
 */
package com.google.android.apps.gmm.car.destinations;

import com.google.android.apps.gmm.car.destinations.api.CarListItem;
import com.google.common.c.en;

public interface PlacesResultCallback {
  void onPlacesLoaded(en<CarListItem> places);

  void onPlaceUpdated(CarListItem place, CharSequence name);
}
