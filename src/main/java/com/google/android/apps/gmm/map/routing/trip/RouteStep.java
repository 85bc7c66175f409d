package com.google.android.apps.gmm.map.routing.trip;

/**
 * One step of a {@link Route}; a route sets its place in the route and its neighbours.
 */
public final class RouteStep {
  /** The step's index in its route. */
  public int index;
  /** The step's length. */
  public int distanceMeters;
  /** The time the step takes. */
  public int durationSeconds;
  @f.a.a_2 public RouteStep previous;
  @f.a.a_2 public RouteStep next;

  public RouteStep() {}
}
