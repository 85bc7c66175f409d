/*
 * On a successful refresh, rewrites the saved DirectionsRequest so that its first place marked
 * ENTITY_TYPE_MY_LOCATION holds the requested coordinates and the name from the response's route
 * details, then saves the request and posts a RouteSelection for the converted trip. Each change
 * works on builder copies from inner to outer: the PlaceDetails in the leg's arrival stop, the
 * TransitStopInfo and RouteLeg, then the matching RouteRequest inside the origin's
 * TransitRouteDetails, the TransitSearchResult and RouteSegment2, and finally the
 * DirectionsRequest, which takes the new leg and origin. Failures and other statuses leave the
 * controller untouched.
 */
package com.google.android.apps.gmm.directions;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ce;
import com.google.android.apps.gmm.directions.fetch.RouteSelection;
import com.google.android.apps.gmm.directions.request2.DirectionsRequest;
import com.google.android.apps.gmm.directions.request2.DirectionsRequestBuilder;
import com.google.android.apps.gmm.directions.savedroute.RouteConverter;
import com.google.android.apps.gmm.directions.savedroute.RouteFormatOptions;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.RouteLeg;
import com.google.au.proto.RouteLegBuilder;
import com.google.au.proto.RouteSegment2;
import com.google.au.proto.RouteSegmentBuilder2;
import com.google.au.proto.TransitRouteDetails;
import com.google.au.proto.TransitRouteDetailsBuilder;
import com.google.au.proto.TransitSearchResult;
import com.google.au.proto.TransitSearchResultBuilder;
import com.google.au.proto.TransitStopInfo;
import com.google.au.proto.TransitStopInfoBuilder;
import com.google.au.proto.model.TripRefreshRequest;
import com.google.au.proto.model.TripRefreshResponse;
import com.google.au.proto.model.TripRefreshStatus;
import com.google.maps.geo.GeoPoint;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.CoordinatePairBuilder;
import com.google.maps.routing2.EntityType;
import com.google.maps.routing2.PlaceDetails;
import com.google.maps.routing2.PlaceDetailsBuilder;
import com.google.maps.proto.routing.RouteRequest;
import com.google.maps.routing2.RouteRequestBuilder;
import com.google.maps.routing2.RouteResponse;
import com.google.maps.routing2.RouteSegmentBuilder;
import com.google.maps.routing2.RouteStep;

/**
 * All three fields are set once in the constructor and read only in onSuccess.
 */
final class TripRefreshCallback implements RpcCallback {
  /** The controller to report refresh results to. */
  private final SavedRouteManager tripController;

  /** The current trip state; may be null. */
  private final DirectionsRequest tripState;

  /** The refresh request whose location replaces the "my location" waypoint. */
  private final TripRefreshRequest request;

  /**
   * Keeps references only and does no validation; a null trip state is handled later by the check
   * in onSuccess.
   */
  TripRefreshCallback(SavedRouteManager tripController, DirectionsRequest tripState,
      TripRefreshRequest request) {
    this.tripController = tripController;
    this.tripState = tripState;
    this.request = request;
  }

  @Override
  public final void onSuccess(NetRequest netRequest, Object result) {
    TripRefreshResponse response = (TripRefreshResponse) result;

    // Ignore erroneous responses; an unrecognized status counts as the default one.
    int status = TripRefreshStatus.forNumber(response.statusCode);
    // Any status other than SUCCESS returns before the trip state is touched, so nothing is saved
    // or posted.
    if ((status == 0 ? TripRefreshStatus.DEFAULT : status) != TripRefreshStatus.SUCCESS) {
      return;
    }

    // Replace the "my location" waypoint of the trip state with the requested position.
    double lat = request.location == null ? GeoPoint.DEFAULT_INSTANCE.latitude_
        : request.location.latitude_;
    // Without a request location, both coordinates come from GeoPoint.DEFAULT_INSTANCE, like the
    // latitude above.
    double lng = request.location == null ? GeoPoint.DEFAULT_INSTANCE.longitude_
        : request.location.longitude_;
    DirectionsRequest updatedTripState = tripState;
    // Rewriting needs a trip state and bit 0x0004 set in the response's bitField0; otherwise
    // updatedTripState becomes null and nothing is saved or posted.
    if ((updatedTripState != null) && (response.bitField0 & 0x0004) == 0x0004) {
      RouteLeg leg = updatedTripState.constraints;
      // A missing constraints leg or arrival stop is read from the default instances, so the
      // copies below start from empty messages instead of null.
      if (leg == null) {
        leg = RouteLeg.defaultInstance;
      }
    TransitStopInfo stopInfo = leg.arrival == null ?
        TransitStopInfo.DEFAULT_INSTANCE : leg.arrival;
    ce<PlaceDetails> stopTransitLines = stopInfo.transitLines;
      // A builder filled from the arrival stop; its list is edited below, and its build becomes
      // the leg's new arrival whether or not a place matched.
      bl transitStopInfoBaseBuilder =
        (bl) TransitStopInfo.DEFAULT_INSTANCE.a(br.e, null);
      transitStopInfoBaseBuilder.G();
      bk transitStopInfoMessage = transitStopInfoBaseBuilder.b_3;
      com.google.ag.ds.a.a(transitStopInfoMessage.getClass()).b(transitStopInfoMessage, stopInfo);
      TransitStopInfoBuilder transitStopInfoBuilder = (TransitStopInfoBuilder) transitStopInfoBaseBuilder;

        // Stays null when no place matches, which also keeps the route request loop below from
        // changing anything.
        bl placeDetailsMyLocationToReplace = null;
        // Unknown status numbers count as ENTITY_TYPE_DEFAULT and never match; the break stops at
        // the first my-location entry, so any later ones keep their old values.
        for (int j = 0; j < stopInfo.transitLines.size(); j++) {
          PlaceDetails customppreferenceLandingOption = stopInfo.transitLines.get(j);
          EntityType entityType = EntityType.forNumber(customppreferenceLandingOption.status);
          if (entityType == null) {
            entityType = EntityType.ENTITY_TYPE_DEFAULT;
          }
          if (entityType.equals(EntityType.ENTITY_TYPE_MY_LOCATION)) {
            // The replacement starts filled from the matched place, so fields not overwritten
            // below carry over.
            placeDetailsMyLocationToReplace =
              (bl) PlaceDetails.DEFAULT_INSTANCE.a(br.e, null);
            placeDetailsMyLocationToReplace.G();
            bk customppreferenceLandingOptionMessage = placeDetailsMyLocationToReplace.b_3;
            com.google.ag.ds.a.a(customppreferenceLandingOptionMessage.getClass()).
              b(customppreferenceLandingOptionMessage, customppreferenceLandingOption);
            PlaceDetailsBuilder placeDetailsBuilder =
              (PlaceDetailsBuilder) placeDetailsMyLocationToReplace;
            // Setting the status to ENTITY_TYPE_DEFAULT, with bit 0x40, unmarks the place, so the
            // match test above would no longer pick it.
            EntityType entityTypeInner = EntityType.ENTITY_TYPE_DEFAULT;
            placeDetailsBuilder.G();
            PlaceDetails placeDetails = (PlaceDetails) placeDetailsBuilder.b_3;
            if (entityTypeInner == null) {
              throw null;
            }
            placeDetails.bitField0 |= 0x0000040;
            placeDetails.status = entityTypeInner.number;
            // Route details default when absent, and their notes value fills both formattedName
            // (bit 0x1) and placeId (bit 0x20).
            RouteDetails routeDetails = response.routeDetails != null ? response.routeDetails :
              RouteDetails.DEFAULT_INSTANCE;

            String formattedName = routeDetails.notes;
            placeDetailsBuilder.G();
            placeDetails = (PlaceDetails) placeDetailsBuilder.b_3;
            if (formattedName == null) {
              throw null;
            }
            placeDetails.bitField0 |= 0x00000001;
            placeDetails.formattedName = formattedName;
            String placeId = routeDetails.notes;
            placeDetailsBuilder.G();
            placeDetails = (PlaceDetails) placeDetailsBuilder.b_3;
            if (placeId == null) {
              throw null;
            }
            placeDetails.bitField0 |= 0x0000020;
            placeDetails.placeId = placeId;
            placeDetailsBuilder.G();
            placeDetails = (PlaceDetails) placeDetailsBuilder.b_3;
            // -0x81 equals ~0x80, so this clears only bit 0x80 while reviewCount is reset to 0.
            placeDetails.bitField0 &= -0x0000081;
            placeDetails.reviewCount = 0;

            // A fresh CoordinatePair gets latitude with flag bit 1 and longitude with flag bit 2;
            // for example, a request at 37.4, -122.1 yields flags 3 with those two values.
            bl locationbaseBuilder =
              (bl) CoordinatePair.defaultInstance.a(br.e, null);
            CoordinatePairBuilder locationBuilder = (CoordinatePairBuilder) locationbaseBuilder;

            locationBuilder.G();

            CoordinatePair prev_coord = (CoordinatePair) locationBuilder.b_3;
            prev_coord.flags |= 1;

            prev_coord.latitude = lat;
            locationBuilder.G();

            prev_coord = (CoordinatePair) locationBuilder.b_3;
            prev_coord.flags |= 2;
            prev_coord.longitude = lng;
            placeDetailsBuilder.G();
            placeDetails = (PlaceDetails) placeDetailsBuilder.b_3;

            // The built pair goes into openingHours with bit 0x4.
            placeDetails.openingHours = (CoordinatePair) locationBuilder.L();
            placeDetails.bitField0 |= 0x0000004;

            // Removing at j and then adding at j swaps the entry in place, keeping list size and
            // order; for example, [A, me, B] with j = 1 becomes [A, me', B].
            int i = j;
            transitStopInfoBuilder.G();
            TransitStopInfo stopInfo2 = (TransitStopInfo) transitStopInfoBuilder.b_3;

            if (!stopInfo2.transitLines.a()) {
              stopInfo2.transitLines = bk.a(stopInfo2.transitLines);
            }
            stopInfo2.transitLines.remove(i);

            transitStopInfoBuilder.G();
            stopInfo2 = (TransitStopInfo) transitStopInfoBuilder.b_3;
            if (!stopInfo2.transitLines.a()) {
              stopInfo2.transitLines = bk.a(stopInfo2.transitLines);
            }
            stopInfo2.transitLines.add(i, (PlaceDetails) placeDetailsBuilder.L());
            break;
          }
        }

      // The leg is filled into a RouteLeg builder and gets the rebuilt stop as its arrival, with
      // flag bit 1.
      bl updatedTripStateBaseBuilder =
        (bl) RouteLeg.defaultInstance.a(br.e, null);
      updatedTripStateBaseBuilder.G();
      bk updatedTripStateMessage = updatedTripStateBaseBuilder.b_3;
      com.google.ag.ds.a.a(updatedTripStateMessage.getClass()).
        b(updatedTripStateMessage, leg);
      RouteLegBuilder legBuilder = (RouteLegBuilder) updatedTripStateBaseBuilder;
      legBuilder.G();
      RouteLeg leg2 = (RouteLeg) legBuilder.b_3;
      leg2.arrival = (TransitStopInfo)transitStopInfoBuilder.L();
      leg2.flags  |= 1;

      // The origin segment, defaulted when absent, holds the TransitSearchResult and
      // TransitRouteDetails whose route requests are scanned next.
      RouteSegment2 segment = updatedTripState.origin;
      if (segment == null) {
        segment = RouteSegment2.defaultInstance;
      }

      bl routeSegmentBaseBuilder =
        (bl) RouteSegment2.defaultInstance.a(br.e, null);
      routeSegmentBaseBuilder.G();
      bk routeSegmentMessage = routeSegmentBaseBuilder.b_3;
      com.google.ag.ds.a.a(routeSegmentMessage.getClass()).b(routeSegmentMessage, segment);
      RouteSegmentBuilder2 routeSegment = (RouteSegmentBuilder2) routeSegmentBaseBuilder;
      // A missing segmentInfo or routeRequest falls back to a default instance rather than null.
      TransitSearchResult routeSegmentTransitSearchResult =
        segment.segmentInfo == null
        ? TransitSearchResult.DEFAULT_INSTANCE
          : segment.segmentInfo;
      TransitRouteDetails routeSegmentTransitRouteDetails = 
            routeSegmentTransitSearchResult.routeRequest == null ?
                TransitRouteDetails.DEFAULT_INSTANCE :
                routeSegmentTransitSearchResult.routeRequest;
      ce<RouteRequest> routeSegmentTransitRouteDetailsRouteRequestList =
              routeSegmentTransitRouteDetails.segments;


      // Filled from the origin's route details; its build becomes the search result's routeRequest
      // whether or not a request was replaced.
      bl transitRouteDetailsSegmentsRawBuilder =
              (bl)TransitRouteDetails.DEFAULT_INSTANCE.a(
                      br.e, null);
      TransitRouteDetails currentRouteDetails = (routeSegmentTransitRouteDetails != null) ?
              routeSegmentTransitRouteDetails : TransitRouteDetails.DEFAULT_INSTANCE;

      transitRouteDetailsSegmentsRawBuilder.G();
      bk transitRouteDetailsSegmentsRawMessage = transitRouteDetailsSegmentsRawBuilder.b_3;
      com.google.ag.ds.a.a(transitRouteDetailsSegmentsRawMessage.getClass()).b(
              transitRouteDetailsSegmentsRawMessage, currentRouteDetails);
      TransitRouteDetailsBuilder transitRouteDetailsSegmentsBuilder =
              (TransitRouteDetailsBuilder)transitRouteDetailsSegmentsRawBuilder;

      // Index i is kept so the replacement lands at the same position in both segments and
      // alternatives.
      for (int i = 0; i < currentRouteDetails.segments.size(); i++) {
        RouteRequest routeRequest = currentRouteDetails.segments.get(i);
        // An absent segment or options is read from default instances before its status is mapped,
        // as in the first loop.
        RouteResponse routeRequestSegment =
                routeRequest.segment
                != null ?
                routeRequest.segment
                : RouteResponse.defaultInstance;
        PlaceDetails segmentOptions;
        segmentOptions = routeRequestSegment.options != null ?
                routeRequestSegment.options
                : PlaceDetails.DEFAULT_INSTANCE;
        EntityType entityType = EntityType.forNumber(segmentOptions.status);
        if (entityType == null) {
          entityType = EntityType.ENTITY_TYPE_DEFAULT;
        }
        // Needs a place from the first loop; only the first route request marked as my location is
        // changed.
        if (entityType == EntityType.ENTITY_TYPE_MY_LOCATION &&
                placeDetailsMyLocationToReplace != null) {
          bl routeRequestBaseBuilder =
                  (bl) RouteRequest.DEFAULT_INSTANCE.a(br.e, null);
          routeRequestBaseBuilder.G();
          bk routeRequestMessage = routeRequestBaseBuilder.b_3;
          com.google.ag.ds.a.a(routeRequestMessage.getClass()).b(
                  routeRequestMessage, routeRequest);
          RouteRequestBuilder routeRequestBuilder = (RouteRequestBuilder) routeRequestBaseBuilder;

          // The new RouteResponse starts from the default instance and holds only the replacement
          // place as options, with flag bit 1, so other fields of the old segment are not carried
          // over.
          bl newSegmentBaseBuilder =
                  (bl) RouteResponse.defaultInstance.a(br.e, null);
          RouteSegmentBuilder newSegment = (RouteSegmentBuilder) newSegmentBaseBuilder;
          newSegment.G();
          RouteResponse routeResponse = (RouteResponse) newSegment.b_3;
          // The same replacement builder from the first loop supplies this place.
          PlaceDetails newCustomPreferenceLandingOption =
                  (PlaceDetails) placeDetailsMyLocationToReplace.L();
          routeResponse.options = newCustomPreferenceLandingOption;
          routeResponse.count |= 1;
          routeRequestBuilder.G();
          RouteRequest newRouteRequest = (RouteRequest) routeRequestBuilder.b_3;
          RouteResponse newSegmentMessage =
                  (RouteResponse)newSegment.L();
          newRouteRequest.segment = newSegmentMessage;
          newRouteRequest.flags |= 1;

          // As with the stop list, removing and then adding at i swaps the route request without
          // shifting the others.
          transitRouteDetailsSegmentsBuilder.G();

          TransitRouteDetails transitRouteDetails = (TransitRouteDetails)
                  transitRouteDetailsSegmentsBuilder.b_3;
          if (!transitRouteDetails.segments.a()) {
            transitRouteDetails.segments = bk.a(transitRouteDetails.segments);
          }
          transitRouteDetails.segments.remove(i);

          transitRouteDetailsSegmentsBuilder.G();
          transitRouteDetails = (TransitRouteDetails)
                  transitRouteDetailsSegmentsBuilder.b_3;
          if (!transitRouteDetails.segments.a()) {
            transitRouteDetails.segments = bk.a(transitRouteDetails.segments);
          }
          transitRouteDetails.segments.add(i, (RouteRequest)routeRequestBuilder.L());


          // The alternative at i is set to the default RouteStep; set needs an existing entry at
          // i.
          RouteStep customPreferenceLandingOptionInner = RouteStep.DEFAULT_INSTANCE;

          transitRouteDetailsSegmentsBuilder.G();
          transitRouteDetails = (TransitRouteDetails)transitRouteDetailsSegmentsBuilder.b_3;
          if (customPreferenceLandingOptionInner == null) {
            throw null;
          }
          if (!transitRouteDetails.alternatives.a()) {
            transitRouteDetails.alternatives = bk.a(transitRouteDetails.alternatives);
          }
          transitRouteDetails.alternatives.set(i, customPreferenceLandingOptionInner);

          break;
        }
      }

      // The origin's search result is filled into a builder whose routeRequest becomes the rebuilt
      // route details, with bit 1.
      TransitSearchResult currentSearchResult = (segment.segmentInfo != null) ?
              segment.segmentInfo : TransitSearchResult.DEFAULT_INSTANCE;
      bl routeSegmentTransitSearchResultBaseBuilder =
        (bl) TransitSearchResult.DEFAULT_INSTANCE.a(br.e, null);

      routeSegmentTransitSearchResultBaseBuilder.G();
      bk routeSegmentTransitSearchResultMessage = routeSegmentTransitSearchResultBaseBuilder
              .b_3;
      com.google.ag.ds.a.a(routeSegmentTransitSearchResultMessage.getClass()).b(
              routeSegmentTransitSearchResultMessage, currentSearchResult);
      TransitSearchResultBuilder routeSegmentTransitSearchResultBuilder =
              (TransitSearchResultBuilder)routeSegmentTransitSearchResultBaseBuilder;


      routeSegmentTransitSearchResultBuilder.G();
      TransitSearchResult routeSegmentTransitSearchResultInner =
              (TransitSearchResult)routeSegmentTransitSearchResultBuilder.b_3;

      TransitRouteDetails newTransitRouteDetails=
              (TransitRouteDetails) transitRouteDetailsSegmentsBuilder.L();
      routeSegmentTransitSearchResultInner.routeRequest = newTransitRouteDetails;
      routeSegmentTransitSearchResultInner.bitField0 |= 1;

      // The copied origin segment takes the new search result, with flag bit 1.
      routeSegment.G();
      RouteSegment2 routeSegment2 = (RouteSegment2) routeSegment.b_3;
      TransitSearchResult newTransitSearchResult =
              (TransitSearchResult) routeSegmentTransitSearchResultBuilder.L();
      routeSegment2.segmentInfo = newTransitSearchResult;
      routeSegment2.flags |= 1;
      // The original trip state is filled into a builder; constraints gets the new leg with
      // routeFlags bit 1, and origin gets the new segment with bit 2.
      bl updatedTripStateBuilder =
        (bl) DirectionsRequest.defaultInstance.a(br.e, null);
      updatedTripStateBuilder.G();
      bk updatedTripStateInnerMessage = updatedTripStateBuilder.b_3;
      com.google.ag.ds.a.a(updatedTripStateInnerMessage.getClass()).b(
              updatedTripStateInnerMessage, updatedTripState);
      DirectionsRequestBuilder directionsRequestBuilder =
              (DirectionsRequestBuilder)updatedTripStateBuilder;

      directionsRequestBuilder.G();
      DirectionsRequest directionsRequest = (DirectionsRequest)directionsRequestBuilder.b_3;
      RouteLeg newLeg = (RouteLeg) legBuilder.L();

      directionsRequest.constraints = newLeg;
      directionsRequest.routeFlags |= 1;
      directionsRequestBuilder.G();
      DirectionsRequest directionsRequest2 = (DirectionsRequest)directionsRequestBuilder.b_3;
      RouteSegment2 newRouteSegment = (RouteSegment2) routeSegment.L();

      directionsRequest2.origin = newRouteSegment;
      directionsRequest2.routeFlags |= 2;
      // This build replaces updatedTripState and is what gets saved below.
      DirectionsRequest newUpdatedTripState = (DirectionsRequest) directionsRequestBuilder.L();
      updatedTripState = newUpdatedTripState;
    } else {
      updatedTripState = null;
    }

    // Report on the refresh to the controller.
    DirectionsRequest refreshedTrip = updatedTripState;
    // The request is saved through routeSaver first; the RouteSelection is posted and the route
    // updated only when RouteConverter.toTrip returns a trip, so a null conversion still leaves
    // the save in place.
    if (refreshedTrip != null) {
      tripController.routeSaver.save(refreshedTrip, null);
      Trip trip = RouteConverter.toTrip(refreshedTrip, tripController.activity,
          RouteFormatOptions.STANDARD);
      if (trip != null) {
        tripController.config.post(new RouteSelection(trip));
        tripController.route = refreshedTrip;
      }
    }
  }

  /**
   * The controller is not told of failures, so its route keeps its previous value.
   */
  @Override
  public final void onFailure(NetRequest netRequest, RequestError error) {
    // Errors are ignored.
  }

}
