/*
 * Turns a route summary from the server into RouteDetails for a transit route. buildRouteLine
 * places the summary's transit details in a TransitSearchResult inside a TripSegment and builds
 * RouteData from that segment. Only when that data has at least one leg and exactly two steps does
 * it assemble a Trip, from the request's travel mode and parameters, waypoints built with the
 * stored context, and the given departure time. In every other case it returns null.
 */
package com.google.android.apps.gmm.navigation.route;

import android.app.Application;
import android.content.Context;

import com.google.ag.br;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.android.apps.gmm.map.routing.trip.RouteTextFormatter;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.map.routing.trip.TripBuilder;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.maps.model.directions.DirectionsOptions;
import com.google.maps.model.geo.travel.TravelMode;
import com.google.protos.navigation.routing.RouteParameters;
import com.google.protos.navigation.routing.RouteRequest;
import com.google.protos.navigation.routing.RouteSummary;
import com.google.au.proto.TransitRouteDetails;
import com.google.au.proto.TransitSearchResult;
import com.google.au.proto.TransitSearchResultBuilder;
import com.google.protos.navigation.routing.TripSegment;
import com.google.protos.navigation.routing.TripSegmentBuilder;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class RouteLineFactory {

  /**
   * Context used to build waypoint text and route details; the injected constructor passes the
   * application's context.
   */
  private final Context context;

  @Inject
  public RouteLineFactory(Application application) {
    this(application.getApplicationContext());
  }

  public RouteLineFactory(Context context) {
    this.context = context;
  }

  /**
   * Returns null when the summary's transit flag is clear or the built route data does not have
   * legs and exactly two steps, so callers must handle null.
   */
  @Nullable
  public final RouteDetails buildRouteLine(RouteRequest request, RouteSummary routeSummary,
      long departureTime) {
    RouteDetails detailsElement = null;

    // Bit 1 of bitField0 marks the transit details as present; for example, bitField0 = 6 gives 6
    // & 1 = 0, so nothing is built and null is returned.
    if ((routeSummary.bitField0 & 1) != 0) {
      TripSegmentBuilder segment =
          (TripSegmentBuilder) TripSegment.DEFAULT_INSTANCE.a(br.e, null);
      TransitSearchResultBuilder transitSearchResult =
          (TransitSearchResultBuilder) TransitSearchResult.DEFAULT_INSTANCE.a(br.e, null);

      TransitRouteDetails transitRouteRequest = routeSummary.transitDetails;
      // A set flag with a null field still proceeds, using the default transit details.
      if (transitRouteRequest == null) {
        transitRouteRequest = TransitRouteDetails.DEFAULT_INSTANCE;
      }
      transitSearchResult.G();
      TransitSearchResult searchResultMessage = (TransitSearchResult) transitSearchResult.b_3;
      searchResultMessage.details = transitRouteRequest;
      // Each field assignment is paired with setting its presence bit in bitField0, the same
      // convention tested on the summary above.
      searchResultMessage.bitField0 |= 1;
      segment.G();
      TripSegment segmentMessage = (TripSegment) segment.b_3;
      segmentMessage.searchResult = (TransitSearchResult) transitSearchResult.L();
      segmentMessage.bitField0 |= 1;

      RouteData routeData = new RouteData((TripSegment) segment.L());

      // Requires at least one leg and exactly two steps; a response with one or three steps yields
      // null.
      if (routeData.response.legs.size() != 0 && routeData.response.steps.size() == 2) {
        TripBuilder trip = new TripBuilder();
        RouteParameters parameters = request.parameters;
        DirectionsOptions options =
            (parameters == null ? RouteParameters.DEFAULT_INSTANCE : parameters).options;
        // An unrecognised travel mode number makes forNumber return null, and the trip falls back
        // to MIXED; missing parameters or options are read from their default instances.
        TravelMode travelMode = TravelMode.forNumber(
            (options == null ? DirectionsOptions.DEFAULT_INSTANCE : options).travelMode);
        trip.travelMode = travelMode == null ? TravelMode.MIXED : travelMode;
        trip.routeData = routeData;
        Waypoint[] waypoints = RouteTextFormatter.buildWaypoints(routeData, context);
        RouteTextFormatter.checkWaypointCount(waypoints.length);
        trip.waypoints = waypoints;
        trip.departureTime = departureTime;
        RouteParameters requestParameters = request.parameters;
        // Parameters are stored wrapped in a SerializableProto, and default parameters are used
        // when the request has none.
        trip.requestParameters = new SerializableProto<>(
            requestParameters == null ? RouteParameters.DEFAULT_INSTANCE : requestParameters);

        detailsElement = RouteDetails.fromTrip(new Trip(trip), context, 0);
      }
    }
    return detailsElement;
  }
}
