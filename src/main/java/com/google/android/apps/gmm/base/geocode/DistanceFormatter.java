/*
 * Formats the distance from a location fix to a point, given either as a LatLng2 or as a GeoPoint.
 * Both overloads return null when an input is missing or the point is 620 km or more away. They
 * return an empty string when rounding yields nothing, and otherwise the rounded, formatted
 * distance.
 */
package com.google.android.apps.gmm.base.geocode;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LatLngE6;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.shared.util.time.DistanceUnitsFormatter;
import com.google.android.apps.gmm.shared.util.time.RoundedDistance2;
import com.google.maps.geo.GeoPoint;

import javax.annotation.Nullable;

public final class DistanceFormatter {

  @Nullable
  public static String formatDistance(@Nullable LocationFix location, @Nullable LatLng2 latLng,
      DistanceUnitsFormatter distanceFormatter) {
    String formatted = null;
    if (location != null && latLng != null) {
      // Degrees become integer microdegrees by multiplying by 1e6 and truncating toward zero, so
      // 48.8583701 gives 48858370.
      float distanceMeters = location.distanceMetersTo(
          new LatLngE6((int) (latLng.latitude * 1E06), (int) (latLng.longitude * 1E06)));
      // Distances of 620 km and more are not shown.
      if (!(distanceMeters >= 620000.0)) {
        // The float distance is truncated to whole meters before rounding, so 1234.9 m becomes
        // 1234.
        RoundedDistance2 roundedDist = distanceFormatter.roundDistance((int) distanceMeters, null, true);
        formatted = roundedDist == null ? "" : distanceFormatter
            .formatRounded(roundedDist, true, null, null).toString();
      }
    }
    return formatted;
  }

  @Nullable
  public static String formatDistance(@Nullable LocationFix location, @Nullable GeoPoint point,
      DistanceUnitsFormatter distanceFormatter) {
    String formatted = null;
    if (location != null && point != null) {
      int presenceBits = point.flags;
      // Both of the two lowest bits of flags must be set. For example, flags 3 passes, while flags
      // 1 or 2 gives null.
      if ((presenceBits & 2) == 2 && (presenceBits & 1) != 0) {
        float distanceMeters = location.distanceMetersTo(
            new LatLngE6((int) (point.latitude_ * 1E06), (int) (point.longitude_ * 1E06)));
        // This is the same 620000 m cutoff as in the LatLng2 overload. Because the test is written
        // as a negation, a NaN distance also passes it.
        if (!(distanceMeters >= 620000.0)) {
          RoundedDistance2 roundedDist = distanceFormatter.roundDistance((int) distanceMeters, null, true);
          formatted = roundedDist == null ? "" : distanceFormatter
              .formatRounded(roundedDist, true, null, null).toString();
        }
      }
    }
    return formatted;
  }
}
