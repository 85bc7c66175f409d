package com.google.android.apps.gmm.personalplaces.constellations.listactions;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.location.probability.LocationFix;

import java.util.Comparator;

import javax.annotation.Nullable;

/**
 * Compares two points by their distance to {@link #location}.
 */
public final class DistanceComparator implements Comparator<LatLng2> {
  @Nullable
  private final LocationFix location;

  public DistanceComparator(@Nullable LocationFix location) {
    this.location = location;
  }

  @Override
  public int compare(LatLng2 lhs, LatLng2 rhs) {
    LocationFix location = this.location;
    // A point may have no location; such points sort last. Without a current location, all
    // points compare equal.
    if (location != null) {
      if ((lhs != null) && (rhs != null)) {
        // distanceBetween writes its result into element 0 of the array.
        float[] leftDistance = new float[1];
        LocationFix.distanceBetween(location.getLatitude(), location.getLongitude(), lhs.latitude,
            lhs.longitude, leftDistance);
        float[] rightDistance = new float[1];
        LocationFix.distanceBetween(location.getLatitude(), location.getLongitude(), rhs.latitude,
            rhs.longitude, rightDistance);
        // Closer points sort first.
        return Float.valueOf(leftDistance[0]).compareTo(rightDistance[0]);
      }
      // Exactly one side is null here. Returning -1 when lhs is present puts the non-null point
      // first.
      if ((lhs != null) || (rhs != null)) {
        return (lhs != null) ? -1 : 1;
      }
    }
    return 0;
  }
}
