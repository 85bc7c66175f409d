package com.google.android.apps.gmm.navigation.service.state;

import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.maps.routing.proto.TrafficReportPrompt;

/**
 * The route data that a navigation state carries: the state of the route to the destination, the
 * list of routes it was chosen from and the traffic report prompt sent with them, if any.
 * {@link DestinationState} is its value implementation.
 */
public abstract class RouteData {
  /** The state of the route that guidance follows to the destination. */
  public abstract RouteState implicitDestinationState();

  /** The routes of the response, with the followed one among them. */
  public abstract RouteDetails routeList();

  /** The traffic report prompt sent with the routes, or null. */
  @f.a.a_2
  public abstract TrafficReportPrompt trafficReportPrompt();
}
