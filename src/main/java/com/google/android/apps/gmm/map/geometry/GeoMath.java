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
  /**
   * The zoom at which a camera this many meters from the ground, at the given latitude and field
   * of view, shows the ground at the scale of 256-pixel tiles over a view this many pixels tall.
   */
  public static double groundResolution(double distanceMeters, double latitudeDegrees,
      double fieldOfViewDegrees, int viewportHeightPixels) {
    double visibleMeters = 2.0 * distanceMeters * Math.tan(Math.toRadians(fieldOfViewDegrees) * 0.5);
    double metersPerPixel = visibleMeters / viewportHeightPixels;
    double equatorMeters = Math.cos(Math.toRadians(latitudeDegrees)) * 2.0 * Math.PI * EARTH_RADIUS_METERS;
    return Math.log(equatorMeters / (256.0 * metersPerPixel)) / Math.log(2.0);
  }

  /** The highest zoom at which the bounds fit in a view of the given pixel size and density. */
  public static double zoomToFit(LatLngBounds2 bounds, int heightPixels, int widthPixels,
      float pixelDensity) {
    WorldPoint southWest = new WorldPoint();
    southWest.setFromLatLng(bounds.southwest.latitude, bounds.southwest.longitude);
    WorldPoint northEast = new WorldPoint();
    northEast.setFromLatLng(bounds.northeast.latitude, bounds.northeast.longitude);
    // The world is 2^30 units wide and wraps around horizontally.
    double width = northEast.x < southWest.x
        ? northEast.x + (1073741824.0 - southWest.x) : northEast.x - southWest.x;
    double height = Math.abs((double) northEast.y - southWest.y);
    // At zoom z the whole world is 256 * density * 2^z pixels wide.
    double tile = 256.0 * pixelDensity;
    double zoomX = width > 0 ? Math.log(widthPixels * 1073741824.0 / (tile * width)) / Math.log(2.0)
        : Double.POSITIVE_INFINITY;
    double zoomY = height > 0 ? Math.log(heightPixels * 1073741824.0 / (tile * height)) / Math.log(2.0)
        : Double.POSITIVE_INFINITY;
    return Math.min(zoomX, zoomY);
  }
}
