package com.google.android.apps.gmm.transit.go.guidance;

import com.google.android.apps.gmm.directions.loader.RouteService;

/**
 * Helps to track the route update, including whether it has generated a route replaced event
 * or not.
 */
final class DirectionsUpdateState {
  public final TransitTrip session;
  public boolean hasNewRoute;
  public boolean routeChanged;

  /**
   * Both flags start false, and routeService is not stored.
   */
  DirectionsUpdateState(TransitTrip session, RouteService routeService) {
    this.session = session;
  }
}
