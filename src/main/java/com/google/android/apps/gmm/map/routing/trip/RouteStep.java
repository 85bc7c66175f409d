package com.google.android.apps.gmm.map.routing.trip;

import com.google.maps.routing2.ManeuverType;

/**
 * One step of a {@link Route}; the route sets the step's index, its neighbours and the route.
 */
public final class RouteStep {
  /** The step's index in its route. */
  public int index;
  /** The step's length. */
  public int distanceMeters;
  /** The time the step takes. */
  public int durationSeconds;
  /** The maneuver that starts the step, or null when unknown. */
  @f.a.a_2 public ManeuverType maneuverType;
  @f.a.a_2 public RouteStep previous;
  @f.a.a_2 public RouteStep next;
  /** The route the step belongs to. */
  @f.a.a_2 public Route route;

  public RouteStep() {}
}
