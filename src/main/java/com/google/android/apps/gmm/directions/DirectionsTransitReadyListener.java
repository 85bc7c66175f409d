/*
 * On a transit event, logs visibility of the current route data if there is any, then updates the
 * fragment's view with the host's current expanding state.
 */
package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.base.fragments.FragmentHostState;
import com.google.android.apps.gmm.directions.logging.RouteLogging;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.transit.go.screenstate.EventCallback;

/**
 * Callback that logs the current route and updates the view.
 */
final class DirectionsTransitReadyListener implements EventCallback {
  private final DirectionsFragment directions;

  /**
   * @param directions The parent fragment.
   */
  DirectionsTransitReadyListener(DirectionsFragment directions) {
    this.directions = directions;
  }

  @Override
  public final void onEvent() {
    DirectionsFragment parent = directions;
    RouteData routeData = parent.directionsState.getRouteData();
    // Logging is skipped without route data, but the view update below still runs.
    if (routeData != null) {
      RouteLogging.logRouteVisibility(parent.analyticsLogger, routeData);
    }
    FragmentHostState fragmentHost = parent.fragmentHost;
    // A missing fragment host is an error here, thrown before any view update.
    if (fragmentHost == null) {
      throw new NullPointerException();
    }
    parent.updateView(12, fragmentHost.expandingState, true, false, true);
  }
}
