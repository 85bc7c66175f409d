/*
 * Maps a LocationFix to its route Trip and uses Trip.DEFAULT_INSTANCE for a null route, so callers
 * never receive null.
 */
package com.google.android.apps.gmm.shared.entitylist;

import com.google.common.a.ao;
import com.google.maps.fuel.LocationFix;
import com.google.maps.entity.Trip;

final class LocationFixRouteFunction implements ao {
  public static final ao INSTANCE = new LocationFixRouteFunction();

  @Override
  public final Object a(Object obj) {
    Trip trip = ((LocationFix) obj).route;
    return trip == null ? Trip.DEFAULT_INSTANCE : trip;
  }

  private LocationFixRouteFunction() {}
}
