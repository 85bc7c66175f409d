package com.google.android.apps.gmm.map.geometry;

import java.util.Arrays;

import javax.annotation.Nullable;

/**
 * A point with cartographic information. Note that this class isn't a {@link WorldPoint}
 * subclass.
 */
public final class RoutePoint implements Comparable {
  /**
   * The position.
   */
  public final WorldPoint position;

  /**
   * The bearing.
   */
  public final double bearing;

  /**
   * The distance along the path in world units.
   */
  public final double distanceWorldUnits;

  /**
   * The index of this point.
   */
  public final int index;

  /**
   * Constructs a route point.
   */
  public RoutePoint(WorldPoint position, double bearing, double distanceWorldUnits, int index) {
    this.position = position;
    this.bearing = bearing;
    this.distanceWorldUnits = distanceWorldUnits;
    this.index = index;
  }

  @Override
  public String toString() {
    com.google.common.a.ay helper = 
        new com.google.common.a.ay(getClass().getSimpleName());
    // Each named value is appended to the end of the helper's list of values.
    com.google.common.a.az positionValue = new com.google.common.a.az();
    helper.a.b = positionValue;
    helper.a = positionValue;
    positionValue.c = position;
    positionValue.a = "position";
    String bearingString = String.valueOf(bearing);
    com.google.common.a.az bearingValue = new com.google.common.a.az();
    helper.a.b = bearingValue;
    helper.a = bearingValue;
    bearingValue.c = bearingString;
    bearingValue.a = "bearing";
    String distanceString = String.valueOf(distanceWorldUnits);
    com.google.common.a.az distanceValue = new com.google.common.a.az();
    helper.a.b = distanceValue;
    helper.a = distanceValue;
    distanceValue.c = distanceString;
    distanceValue.a = "distanceWorldUnits";
    String indexString = String.valueOf(index);
    com.google.common.a.az indexValue = new com.google.common.a.az();
    helper.a.b = indexValue;
    helper.a = indexValue;
    indexValue.c = indexString;
    indexValue.a = "index";
    // The hash comes from hashCode(), so it depends on all four fields.
    String hashString = String.valueOf(hashCode());
    com.google.common.a.az hashValue = new com.google.common.a.az();
    helper.a.b = hashValue;
    helper.a = hashValue;
    hashValue.c = hashString;
    hashValue.a = "hash";
    return helper.toString();
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (!(other instanceof RoutePoint)) {
      return false;
    }

    RoutePoint o = (RoutePoint) other;
    // Doubles are compared with ==, so a point whose bearing or distance is NaN never equals any
    // point, itself included.
    return com.google.common.a.ba.a(position, o.position) && bearing == o.bearing
        && distanceWorldUnits == o.distanceWorldUnits && index == o.index;
  }

  @Override
  public int hashCode() {
    // The doubles and the int are boxed, and their hashes are combined in the same field order as
    // equals.
    return Arrays.hashCode(new Object[] {position, bearing, distanceWorldUnits, index});
  }

  /**
   * Compares this object with the specified object for order.
   */
  @Override
  public int compareTo(Object obj) {
    // Points are ordered only by distance along the path. Two points at the same distance compare
    // as 0 even when they differ in other fields. A non-RoutePoint argument throws
    // ClassCastException.
    RoutePoint routePoint = (RoutePoint) obj;
    return Double.compare(distanceWorldUnits, routePoint.distanceWorldUnits);
  }
}
