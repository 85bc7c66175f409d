package com.google.android.apps.gmm.navigation.service.state;

import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.android.apps.gmm.navigation.guidance.model.NavigationStep;

/**
 * How far navigation has come along each offered route: one progress step per route, parallel to
 * the routes of {@link #routeDetails}, whose selected index names the route being followed.
 */
public final class NavigationProgress {
  /** The progress along each route, indexed like {@code routeDetails.getRoutes()}. */
  public final NavigationStep[] steps;

  /** The offered routes and the selected one. */
  public final RouteDetails routeDetails;

  public NavigationProgress(NavigationProgressBuilder builder) {
    this.steps = builder.steps;
    this.routeDetails = builder.routeDetails;
  }
}
