/*
 * Rebuilds a directions request from a stored Trip, hands it to a DirectionsRequestFactory and
 * finishes it through the RouteResponseBuilder context. optimized and attempt are public mutable
 * fields passed to the factory on each fetch.
 */
package com.google.android.apps.gmm.directions.api;

import com.google.ag.dp;
import com.google.android.apps.gmm.directions.model2.DirectionsRequestBuilder;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.au.proto.RouteRequest4;

public final class RouteFetcher {
  public final Trip routeMap;
  public RouteResponseBuilder context;
  public boolean optimized;
  public int attempt = 0;

  public RouteFetcher(RouteResponseBuilder context, Trip routeMap) {
    this.context = context;
    this.routeMap = routeMap;
  }

  @f.a.a_2
  public final DirectionsRequests fetchRoute(@f.a.a_2 DirectionsRequestFactory directionsRequestFactory) {
    // A missing factory yields null instead of an exception.
    if (directionsRequestFactory == null) {
      return null;
    }
    Waypoint[] waypoints = this.routeMap.waypoints;
    DirectionsRequestBuilder requestBuilder = new DirectionsRequestBuilder();
    // Parses the Trip's stored RouteRequest4 on each call and copies the Trip's waypoints in array
    // order.
    requestBuilder.routeRequest = this.routeMap.routeRequest.getMessage(
        (dp) RouteRequest4.defaultInstance.a(com.google.ag.br.d, null), RouteRequest4.defaultInstance);
    requestBuilder.userInitiated = false;
    for (Waypoint waypoint : waypoints) {
      requestBuilder.waypoints.add(waypoint);
    }
    // The current optimized and attempt values are read here, so changes made before a call are
    // seen by that call.
    DirectionsRequestBuilder2 request = directionsRequestFactory.createRequest(requestBuilder.build(), this.routeMap, this.optimized, this.attempt);
    return this.context.forRequest(request).build();
  }
}
