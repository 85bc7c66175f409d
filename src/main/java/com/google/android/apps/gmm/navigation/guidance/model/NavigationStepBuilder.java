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
}
