/*
 * Holds the cu<Calendar> expiryTime exactly as given and a static range test between a map point
 * and a location fix. The test converts the point's mercator coordinates to latitude and longitude
 * and measures the distance to the fix with LocationFix.distanceBetween, which writes it into a
 * one-element array.
 */
package com.google.android.apps.gmm.car.overview;

import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.common.a.cu;

import java.util.Calendar;

public class StaleLocationFilter {

  static final double TOO_CLOSE_BIASED_DISTANCE_METERS = 500;

  static final double TOO_FAR_UNBIASED_DISTANCE_METERS = 407600;

  public final cu<Calendar> expiryTime;

  public StaleLocationFilter(cu<Calendar> expiryTime) {
    this.expiryTime = expiryTime;
  }

  /** Returns whether the fix is at least 500 m and at most 407.6 km away from the point. */
  static boolean isWithinRange(WorldPoint mapPoint, LocationFix geoPoint) {
    float[] distance = new float[1];
    // Mercator y to latitude in degrees.
    double halfLatitude =
        Math.atan(Math.exp(mapPoint.y * 5.8516723170686385e-09)) + -0.7853981633974483;
    LocationFix.distanceBetween(geoPoint.getLatitude(), geoPoint.getLongitude(),
        (halfLatitude + halfLatitude) * 57.29577951308232, WorldPoint.toLongitude(mapPoint.x),
        distance);
    // Both bounds are inclusive: exactly 500 m or 407 600 m passes, while 499.9 m fails; a NaN
    // distance passes because both comparisons are false.
    return !(distance[0] < TOO_CLOSE_BIASED_DISTANCE_METERS)
        && !(distance[0] > TOO_FAR_UNBIASED_DISTANCE_METERS);
  }
}
