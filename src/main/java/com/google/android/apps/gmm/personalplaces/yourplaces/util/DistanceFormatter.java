package com.google.android.apps.gmm.personalplaces.yourplaces.util;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.shared.util.time.RoundedDistance2;

import javax.annotation.Nullable;

/**
 * Utility class for working with distances.
 */
public final class DistanceFormatter {

  /**
   * Calculates the distance in meters from a location fix to a latitude/longitude pair, or null
   * if either of them is null.
   */
  @Nullable
  public static Integer distanceMeters(@Nullable LocationFix from, @Nullable LatLng2 to) {
    if (from == null || to == null) {
      return null;
    }
    // distanceBetween writes its result into the array rather than returning it, and only index 0
    // is read here.
    float[] results = new float[1];
    LocationFix.distanceBetween(
        from.getLatitude(), from.getLongitude(), to.latitude, to.longitude, results);
    // Rounds to the nearest whole meter, so 12.5 becomes 13 and 12.4 becomes 12.
    return Math.round(results[0]);
  }

  /**
   * Formats a distance for display.
   *
   * @param distanceMeters the distance in meters, or null.
   * @param formatter      the formatter used to round and format the distance.
   * @return the formatted distance, or an empty string if there is none.
   */
  public static String formatDistance(@Nullable Integer distanceMeters,
      com.google.android.apps.gmm.shared.util.time.DistanceFormatter formatter) {
    if (distanceMeters != null) {
      RoundedDistance2 formattedDistance = formatter.roundDistance(
          distanceMeters, null, true);
      // A null rounding result yields the same empty string as a null distance.
      return formattedDistance == null ? ""
          : formatter.formatRounded(formattedDistance, true, null, null).toString();
    } else {
      return "";
    }
  }
}
