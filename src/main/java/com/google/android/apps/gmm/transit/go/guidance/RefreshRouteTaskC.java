/*
 * Fetches the current route state once from the controller's route session. It then passes that
 * state, with that same state's segment, to the controller's route update, so both arguments
 * agree.
 */
package com.google.android.apps.gmm.transit.go.guidance;

import com.google.android.apps.gmm.transit.go.trip.RouteState;

final class RefreshRouteTaskC implements Runnable {
  private final NavigationController owner;

  RefreshRouteTaskC(NavigationController navigationController) {
    this.owner = navigationController;
  }

  @Override
  public final void run() {
    NavigationController navigationController = this.owner;
    RouteState route = navigationController.routeSession.routeProvider.getRouteState();
    navigationController.updateRoute(route, route.getSegment());
  }
}
