package com.google.android.apps.gmm.navigation.guidance.model;

import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;

/**
 * Collects the values of a {@link NavigationStep}; the route must be set.
 */
public final class NavigationStepBuilder {
  public @f.a.a_2 Route route;
  public long durationMs;
  public int startIndex;
  public @f.a.a_2 RouteStep firstStep;
  public @f.a.a_2 RouteStep routeStep;
  public boolean isRouteStepValid;
  /** -1 marks an unknown value in the three counts below. */
  public int distanceToStepMeters = -1;
  public int remainingMeters = -1;
  public int remainingSeconds = -1;
}
