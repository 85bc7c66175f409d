package com.google.android.apps.gmm.map.routing.trip;

import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.maps.proto.entity.travel.TravelMode;

/**
 * A route through its waypoints, made of steps in order.
 */
public final class Route {
  /** The leg's index in its trip's route data. */
  public final int index;
  public final Waypoint[] waypoints;
  public final RouteStep[] steps;
  public final TravelMode travelMode;
  /** The route's line through world points. */
  public final Polyline polyline;

  /** Takes the builder's values, and links each step to its index and neighbours. */
  public Route(RouteBuilder builder) {
    this.index = builder.index;
    this.waypoints = builder.waypoints;
    this.steps = builder.stepArray;
    this.travelMode = builder.travelMode;
    this.polyline = builder.polyline;
    for (int i = 0; i < steps.length; i++) {
      steps[i].index = i;
      steps[i].previous = i > 0 ? steps[i - 1] : null;
      steps[i].next = i + 1 < steps.length ? steps[i + 1] : null;
    }
  }
}
