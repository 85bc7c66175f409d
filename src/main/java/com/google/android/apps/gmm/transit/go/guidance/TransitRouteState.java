/*
 * Route state for a single transit segment with no linked segment, built from a map route and a
 * sequence of guidance states. It names the final stop from the route's last waypoint and ranks
 * steps by their index in the base step indexer.
 */
package com.google.android.apps.gmm.transit.go.guidance;

import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.map.routing.trip.RouteTextFormatter;
import com.google.android.apps.gmm.transit.go.trip.RouteInfo;
import com.google.android.apps.gmm.transit.go.trip.RouteState;
import com.google.android.apps.gmm.transit.go.trip.TransitSegment;
import com.google.common.a.ca;

public final class TransitRouteState extends RouteStateBase {
  private final Route route;
  private final RouteInfo routeInfo;

  TransitRouteState(
      Route route, ca<GuidanceState> guidanceStates, TransitSegment transitSegment) {
    super(guidanceStates, transitSegment);
    // A segment that is linked to another one is rejected, because this type only models an
    // unlinked segment.
    if (transitSegment.details.linkedSegment != null) {
      throw new IllegalStateException();
    }
    this.route = route;
    this.routeInfo = RouteInfo.from(transitSegment);
  }

  @Override
  public final String getLastStopName() {
    // A route with no waypoints would throw an index exception here.
    return RouteTextFormatter.formatName(this.route.waypoints[this.route.waypoints.length - 1]);
  }

  @Override
  protected final int compareStep(RouteStep routeStep) {
    return stepIndexer.indexOf(routeStep);
  }

  @Override
  protected final RouteState getRouteInfo() {
    // This object is built once in the constructor, so every call returns the same object.
    return this.routeInfo;
  }
}
