/*
 * Maps a loaded value to one RouteListener call: null, a request the listener rejects, or one
 * failing hasSupportedTravelMode gives onRouteFailed, and anything else gives onRouteReady.
 */
package com.google.android.apps.gmm.directions.savedroute;

import com.google.android.apps.gmm.directions.request2.DirectionsRequest;
import com.google.common.a.ca;

final class RouteLoadCallback implements ca {
  private final RouteListener listener;

  RouteLoadCallback(RouteListener routeListener) {
    this.listener = routeListener;
  }

  @Override
  public final void a(@f.a.a_2 Object obj) {
    DirectionsRequest directionsRequest = (DirectionsRequest) obj;
    // The checks short-circuit, so isRouteValid never sees null, and hasSupportedTravelMode runs
    // only on accepted requests.
    if (directionsRequest == null ||
        !listener.isRouteValid(directionsRequest) ||
        !RouteChecks.hasSupportedTravelMode(directionsRequest)) {
      listener.onRouteFailed();
    }
    else {
      listener.onRouteReady(directionsRequest);
    }
  }
}
