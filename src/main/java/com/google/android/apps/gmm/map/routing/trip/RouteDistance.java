/*
 * Pairs a route builder with a distance in meters; both fields are final, but the builder is
 * stored by reference, not copied.
 */
package com.google.android.apps.gmm.map.routing.trip;

import com.google.au.proto.TransitTextSpanBuilder;

/** Holds a route together with a distance. */
public final class RouteDistance {
  public final TransitTextSpanBuilder route;
  public final double distanceMeters;

  public RouteDistance(TransitTextSpanBuilder route, double distanceMeters) {
    this.route = route;
    this.distanceMeters = distanceMeters;
  }
}
