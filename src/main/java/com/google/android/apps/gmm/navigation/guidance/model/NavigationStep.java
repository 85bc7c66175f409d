package com.google.android.apps.gmm.navigation.guidance.model;

import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;

/**
 * Where guidance stands on a route: the route, its duration, the index guidance starts from, the
 * route's first step, the step guidance heads for and what is left to it and to the destination.
 */
public final class NavigationStep {
  public final Route route;
  public final long durationMs;
  public final int startIndex;
  /** The route's first step, or null for a route without steps. */
  public final @f.a.a_2 RouteStep firstStep;
  /** The step whose maneuver guidance heads for, or null when guidance has no step. */
  public final @f.a.a_2 RouteStep routeStep;
  /** Whether routeStep holds for where the user is now. */
  public final boolean isRouteStepValid;
  /** Metres left to the maneuver of routeStep, or -1 when unknown. */
  public final int distanceToStepMeters;
  /** Metres left to the destination, or -1 when unknown. */
  public final int remainingMeters;
  private final int remainingSeconds;

  public NavigationStep(NavigationStepBuilder builder) {
    if (builder.route == null) {
      throw new NullPointerException();
    }
    this.route = builder.route;
    this.durationMs = builder.durationMs;
    this.startIndex = builder.startIndex;
    this.firstStep = builder.firstStep;
    this.routeStep = builder.routeStep;
    this.isRouteStepValid = builder.isRouteStepValid;
    this.distanceToStepMeters = builder.distanceToStepMeters;
    this.remainingMeters = builder.remainingMeters;
    this.remainingSeconds = builder.remainingSeconds;
  }

  /** Seconds left to the destination, or -1 when unknown. */
  public int getRemainingSeconds() {
    return remainingSeconds;
  }
}
