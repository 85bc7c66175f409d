package com.google.android.apps.gmm.map.routing.trip;

import com.google.au.proto.RouteSegment2;
import com.google.au.proto.TransitRouteDetails;
import com.google.au.proto.TransitSearchResult;
import com.google.maps.routing.model.RouteResponse;
import com.google.maps.routing2.TripInfoProto;
import java.util.List;

/**
 * The route data of a {@link Trip}: the route segment message and its trips, each made into a
 * {@link Route2} on first use.
 */
public final class RouteData {
  /** The message that holds the route. */
  public final RouteSegment2 response;

  /** The settings that were answered (the view mode); they travel in the same message. */
  public final RouteSegment2 request;

  /** The segment's trips, in order. */
  public final List<TripInfoProto> trips;

  /** The trips by index; one stays null until {@link #loadRoute} makes it. */
  public final Route2[] routes;

  /** The routing response that came with the segment, or null when there was none. */
  private final @f.a.a_2 RouteResponse routeResponse;

  public RouteData(RouteSegment2 segment) {
    this(segment, null);
  }

  public RouteData(RouteSegment2 segment, @f.a.a_2 RouteResponse routeResponse) {
    this.response = segment;
    this.request = segment;
    this.routeResponse = routeResponse;
    TransitSearchResult searchResult =
        segment.segmentInfo != null ? segment.segmentInfo : TransitSearchResult.DEFAULT_INSTANCE;
    TransitRouteDetails details =
        searchResult.routeRequest != null
            ? searchResult.routeRequest
            : TransitRouteDetails.DEFAULT_INSTANCE;
    this.trips = details.warnings;
    this.routes = new Route2[trips.size()];
  }

  /** The routing response that came with the segment, or null. */
  public final @f.a.a_2 RouteResponse getResponse() {
    return routeResponse;
  }

  /** Makes the trip at {@code index} into its {@link Route2}, once. */
  public final synchronized void loadRoute(int index) {
    if (routes[index] == null) {
      routes[index] = new Route2(index, trips.get(index));
    }
  }
}
