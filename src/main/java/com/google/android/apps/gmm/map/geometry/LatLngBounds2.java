package com.google.android.apps.gmm.map.geometry;

import com.google.maps.entity.LatLngPoint;
import com.google.maps.entity.ViewBounds;
import java.io.Serializable;

/**
 * A latitude/longitude box given by its south-west and north-east corners, in degrees. An east
 * longitude below the west one means the box crosses the 180 degree line.
 */
public final class LatLngBounds2 implements Serializable {
  public final LatLng2 southwest;
  public final LatLng2 northeast;

  public LatLngBounds2(LatLng2 southwest, LatLng2 northeast) {
    this.southwest = southwest;
    this.northeast = northeast;
  }

  /** Reads a bounds message whose corners are in degrees; an unset corner reads as (0, 0). */
  public LatLngBounds2(ViewBounds proto) {
    this(LatLng2.fromProto(proto.southwest == null ? LatLngPoint.DEFAULT_INSTANCE : proto.southwest),
        LatLng2.fromProto(proto.northeast == null ? LatLngPoint.DEFAULT_INSTANCE : proto.northeast));
  }

  /** The longitude span in degrees, going east from the west edge. */
  private double longitudeSpan() {
    double span = northeast.longitude - southwest.longitude;
    return span < 0 ? span + 360.0 : span;
  }

  /** The area of the box in square degrees. */
  public final double area() {
    return (northeast.latitude - southwest.latitude) * longitudeSpan();
  }

  public final double getArea() {
    return area();
  }

  public final boolean containsLongitude(double longitude) {
    double west = southwest.longitude;
    double east = northeast.longitude;
    return west <= east ? west <= longitude && longitude <= east
        : west <= longitude || longitude <= east;
  }

  public final boolean contains(LatLng2 point) {
    return southwest.latitude <= point.latitude && point.latitude <= northeast.latitude
        && containsLongitude(point.longitude);
  }

  public final LatLng2 getCenter() {
    double longitude = southwest.longitude + longitudeSpan() / 2;
    if (longitude > 180.0) {
      longitude -= 360.0;
    }
    return new LatLng2((southwest.latitude + northeast.latitude) / 2, longitude);
  }

  /** Returns the smallest box that holds this one and the given point. */
  public final LatLngBounds2 including(LatLng2 point) {
    return new LatLngBoundsBuilder()
        .extend(southwest.latitude, southwest.longitude)
        .extend(northeast.latitude, northeast.longitude)
        .extend(point.latitude, point.longitude)
        .build();
  }

  /** The area in square degrees that two boxes share; 0 when they do not meet. */
  public static double intersectionArea(LatLngBounds2 a, LatLngBounds2 b) {
    double height = Math.min(a.northeast.latitude, b.northeast.latitude)
        - Math.max(a.southwest.latitude, b.southwest.latitude);
    if (height <= 0) {
      return 0;
    }
    // Longitudes are measured east of a's west edge, so a spans [0, spanA].
    double spanA = a.longitudeSpan();
    double spanB = b.longitudeSpan();
    double startB = b.southwest.longitude - a.southwest.longitude;
    startB = ((startB % 360.0) + 360.0) % 360.0;
    double width = Math.max(0, Math.min(spanA, startB + spanB) - startB)
        + Math.max(0, Math.min(spanA, startB + spanB - 360.0));
    return height * width;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof LatLngBounds2)) {
      return false;
    }
    LatLngBounds2 that = (LatLngBounds2) other;
    return southwest.equals(that.southwest) && northeast.equals(that.northeast);
  }

  @Override
  public final int hashCode() {
    return southwest.hashCode() * 31 + northeast.hashCode();
  }

  @Override
  public final String toString() {
    return "[" + southwest + ", " + northeast + "]";
  }
}
