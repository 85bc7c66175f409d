/*
 * Callbacks that DirectionsResponseHandler uses to turn a directions request and mode into a
 * Runnable, with openDirectionsWithRoute also receiving route data carried by the response.
 */
package com.google.android.apps.gmm.externalinvocation.handlers;

import com.google.android.apps.gmm.directions.api.DirectionsMode;
import com.google.android.apps.gmm.directions.model2.DirectionsRequest;
import com.google.android.apps.gmm.map.routing.trip.RouteData;

public interface DirectionsCallback {

  @f.a.a_2
  Runnable openDirections(DirectionsRequest request, DirectionsMode directionsMode);

  @f.a.a_2
  Runnable openDirectionsWithRoute(DirectionsRequest request, RouteData routeData,
      DirectionsMode directionsMode);

}
