package com.google.android.apps.gmm.navigation.guidance.model;

import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;

/**
 * Where guidance stands on a route: the route, its duration, the index guidance starts from and
 * the route's first step.
 */
public final class NavigationStep {
  public final Route route;
  public final long durationMs;
  public final int startIndex;
  /** The route's first step, or null for a route without steps. */
  public final @f.a.a_2 RouteStep firstStep;

  public NavigationStep(NavigationStepBuilder builder) {
    if (builder.route == null) {
      throw new NullPointerException();
    }
    this.route = builder.route;
    this.durationMs = builder.durationMs;
    this.startIndex = builder.startIndex;
    this.firstStep = builder.firstStep;
  }
}
