package com.google.android.apps.gmm.map.route.model;

import com.google.maps.geo.GeoPoint;

/**
 * A stop of a route guidance step, at a location.
 */
public final class Waypoint {
  public final GeoPoint location;

  public Waypoint(GeoPoint location) {
    this.location = location;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof Waypoint && location.equals(((Waypoint) other).location);
  }

  @Override
  public int hashCode() {
    return location.hashCode();
  }
}
