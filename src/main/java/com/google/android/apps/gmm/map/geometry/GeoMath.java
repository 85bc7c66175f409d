package com.google.android.apps.gmm.map.geometry;

/**
 * Distances, headings and centres on the earth's sphere, for points in degrees.
 */
public final class GeoMath {
  /** The earth's mean radius in meters. */
  public static final double EARTH_RADIUS_METERS = 6371010.0;

  private GeoMath() {}

  /** The great-circle distance in meters between two points (haversine formula). */
  public static double distanceBetween(LatLng2 from, LatLng2 to) {
    double lat1 = Math.toRadians(from.latitude);
    double lat2 = Math.toRadians(to.latitude);
    double sinLat = Math.sin((lat2 - lat1) / 2);
    double sinLng = Math.sin(Math.toRadians(to.longitude - from.longitude) / 2);
    double h = sinLat * sinLat + Math.cos(lat1) * Math.cos(lat2) * sinLng * sinLng;
    return 2 * EARTH_RADIUS_METERS * Math.asin(Math.min(1.0, Math.sqrt(h)));
  }

  public static double distance(LatLng2 from, LatLng2 to) {
    return distanceBetween(from, to);
  }

  public static double distanceMeters(LatLng2 from, LatLng2 to) {
    return distanceBetween(from, to);
  }

  /** Whether both coordinates differ by at most the given number of degrees. */
  public static boolean approxEquals(LatLng2 a, LatLng2 b, double toleranceDegrees) {
    double lngDelta = Math.abs(a.longitude - b.longitude) % 360.0;
    return Math.abs(a.latitude - b.latitude) <= toleranceDegrees
        && Math.min(lngDelta, 360.0 - lngDelta) <= toleranceDegrees;
  }

  /** The initial bearing from one point to another, in degrees clockwise from north, [-180, 180). */
  public static double computeHeading(LatLng2 from, LatLng2 to) {
    double lat1 = Math.toRadians(from.latitude);
    double lat2 = Math.toRadians(to.latitude);
    double dLng = Math.toRadians(to.longitude - from.longitude);
    double heading = Math.toDegrees(Math.atan2(Math.sin(dLng) * Math.cos(lat2),
        Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLng)));
    return heading >= 180.0 ? heading - 360.0 : heading;
  }

  public static LatLng2 centerOf(LatLngBounds2 bounds) {
    return bounds.getCenter();
  }
}
