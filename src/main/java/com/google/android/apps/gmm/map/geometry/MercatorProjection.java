package com.google.android.apps.gmm.map.geometry;

/**
 * Converts between Mercator space and coordinates (latitude, longitude).
 */
public final class MercatorProjection {

  /**
   * Converts a point in Mercator space to a latitude, longitude coordinate.
   */
  public static LatLng2 pointToLatLng(WorldPoint point) {
    // The y scale is pi / 2^29 radians per world unit.
    double latitude = (Math.atan(Math.exp(point.y * 5.8516723170686385e-09)) - Math.PI / 4) * 2
            * (180 / Math.PI);
    double longitude = WorldPoint.xToLongitude(point.x);
    return new LatLng2(latitude, longitude);
  }

  /**
   * Converts an envelope in Mercator space to a latlng bounds object.
   */
  public static LatLngBounds2 toLatLngBounds(Envelope envelope) {
    LatLngBoundsBuilder builder = new LatLngBoundsBuilder();
    // Each corner is converted on its own and fed to the builder.
    LatLng2 latLng = pointToLatLng(envelope.min);
    builder.extend(latLng.latitude, latLng.longitude);
    latLng = pointToLatLng(envelope.max);
    builder.extend(latLng.latitude, latLng.longitude);
    return builder.build();
  }

  /**
   * Converts a latlng bounds object to an envelope in Mercator space.
   */
  public static Envelope toEnvelope(LatLngBounds2 bounds) {
    WorldPoint southWest = new WorldPoint();
    WorldPoint northEast = new WorldPoint();
    // An east longitude below
    // the west one means the box crosses the 180 degree line. The east corner is then moved 2^30
    // units east, which is 2 pi at the scale of pi / 2^29 per unit. For example, west 170 and east
    // -170 give a box spanning the 20 degrees across the line.
    if (bounds.northeast.longitude >= bounds.southwest.longitude) {
      southWest.setFromLatLng(bounds.southwest.latitude, bounds.southwest.longitude);
      northEast.setFromLatLng(bounds.northeast.latitude, bounds.northeast.longitude);
      return new Envelope(new BoundingBox(southWest, northEast));
    } else {
      southWest.setFromLatLng(bounds.southwest.latitude, bounds.southwest.longitude);
      northEast.setFromLatLng(bounds.northeast.latitude, bounds.northeast.longitude);
      northEast = northEast.plus(new WorldPoint(1073741824, 0));
      return new Envelope(new BoundingBox(southWest, northEast));
    }
  }
}
