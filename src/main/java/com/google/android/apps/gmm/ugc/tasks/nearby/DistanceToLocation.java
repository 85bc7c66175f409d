/*
 * Maps a TaskStatus to the distance between its place and the location fix given at construction,
 * returned as a Double taken from results[0] of LocationFix.distanceBetween. NearbyTaskController
 * builds one per run and passes it into the comparator it gives Collections.min. A missing place
 * falls back to the default GeoPoint.
 */
package com.google.android.apps.gmm.ugc.tasks.nearby;

import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.ugc.tasks.status.TaskStatus;
import com.google.common.a.ao;
import com.google.maps.geo.GeoPoint;

final class DistanceToLocation implements ao {
  private final LocationFix location;

  @Override
  public final Object a(Object o) {
    LocationFix locationFix = this.location;
    GeoPoint place = ((TaskStatus) o).place;
    if (place == null) {
      place = GeoPoint.DEFAULT_INSTANCE;
    }
    LatLng2 latLng;
    if (place != null) {
      latLng = new LatLng2(place.latitude_, place.longitude_);
    } else {
      latLng = null;
    }
    float[] results = new float[1];
    LocationFix.distanceBetween(locationFix.getLatitude(), locationFix.getLongitude(),
        latLng.latitude, latLng.longitude, results);
    return Double.valueOf((double) results[0]);
  }

  DistanceToLocation(LocationFix locationFix) {
    this.location = locationFix;
  }
}
