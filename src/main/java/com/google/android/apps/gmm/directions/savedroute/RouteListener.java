/*
 * Receives the result of a saved-route load, after isRouteValid has vetted the request.
 */
package com.google.android.apps.gmm.directions.savedroute;

import com.google.android.apps.gmm.directions.request2.DirectionsRequest;

public interface RouteListener {

  boolean isRouteValid(DirectionsRequest directionsRequest);

  void onRouteReady(DirectionsRequest directionsRequest);

  void onRouteFailed();
}
