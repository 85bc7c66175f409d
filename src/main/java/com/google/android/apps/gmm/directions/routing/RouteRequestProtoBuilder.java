/*
 * Turns a DirectionsRequest plus optional trip details, modes, flags and departure into a RouteLeg
 * proto in two stages. First it fills a TransitStopInfo builder: the request's route options, with
 * requestFlags added, go into the frequency field, each waypoint's place details is appended to
 * transitLines, and each non-null optional request field is copied in, mostly alongside a
 * bitField0 bit. That built stop info becomes the leg's arrival, and the leg then gets fixed
 * flags, optional modes, origin and departure, and a step type chosen from the request's travel
 * mode. In this method each direct write to a builder's b_3 follows a G() call on that builder.
 */
package com.google.android.apps.gmm.directions.routing;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.directions.model2.DirectionsRequest;
import com.google.android.apps.gmm.directions.departure.RouteRequests;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.entity.travel.RouteType;
import com.google.maps.proto.entity.travel.TravelMode;
import com.google.maps.proto.routing.AvoidOptions;
import com.google.maps.routing2.DistanceUnit;
import com.google.maps.proto.routing.PickupType;
import com.google.maps.routing2.PlaceDetails;
import com.google.au.proto.Departure;
import com.google.au.proto.PixelSize;
import com.google.protos.maps.directions.RouteDetails;
import com.google.au.proto.RouteLeg;
import com.google.au.proto.RouteLegBuilder;
import com.google.protos.maps.directions.RouteOptions;
import com.google.protos.maps.directions.RouteOptionsBuilder;
import com.google.au.proto.StepType;
import com.google.au.proto.TransitPatternType;
import com.google.au.proto.TransitStopInfo;
import com.google.au.proto.TransitStopInfoBuilder;
import com.google.au.proto.TripOptions;
import com.google.ah.search.result.Config;

import java.util.List;

/**
 * Utility class that creates a {@link RouteLeg} request proto from a directions request.
 */
public class RouteRequestProtoBuilder {

  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/directions/e/as");

  /**
   * Builds the request proto from a directions request and the data needed for this leg.
   */
  public static RouteLeg buildTransitRequest(DirectionsRequest routeRequest,
      @f.a.a_2 RouteDetails tripOptions,
      @f.a.a_2 List<PixelSize> modes,
      @f.a.a_2 List<Integer> requestFlags,
      @f.a.a_2 Departure departure) {
    // Copy the request's route options into a new builder.
    RouteOptionsBuilder requestBuilder =
        (RouteOptionsBuilder) RouteOptions.defaultInstance.a(br.e, null);
    requestBuilder.G();
    // The copy comes before RouteRequests.addAllValues, so the flags are applied to a builder that
    // already holds the request's options.
    ds.a.a(requestBuilder.b_3.getClass()).b(requestBuilder.b_3, routeRequest.routeOptions);
    RouteRequests.addAllValues(requestBuilder, requestFlags);
    // Building the transit stop info.
    TransitStopInfoBuilder transitStop =
        (TransitStopInfoBuilder) TransitStopInfo.DEFAULT_INSTANCE.a(br.e, null);
    transitStop.G();
    TransitStopInfo transitStopInfo = transitStop.b_3;
    // PickupType.DEFAULT is checked like the required objects below: zero throws
    // NullPointerException, otherwise bit 2 marks pickupType as set.
    int pickupType = PickupType.DEFAULT;
    if (pickupType == 0) {
      throw new NullPointerException();
    }
    transitStopInfo.bitField0 = 2 | transitStopInfo.bitField0;
    transitStopInfo.pickupType = pickupType;

    // The route options are built here, after requestFlags were added, and stored whole in the
    // stop's frequency field under bit 4.
    RouteOptions builtRequest = requestBuilder.L();
    transitStop.G();
    if (builtRequest == null) {
      throw new NullPointerException();
    }
    transitStop.b_3.frequency = builtRequest;
    transitStop.b_3.bitField0 |= 4;

    // Waypoints are appended in request order, and an empty list leaves transitLines untouched. A
    // waypoint without place details throws NullPointerException and abandons the whole build.
    for (Waypoint stop : routeRequest.waypoints) {
      PlaceDetails stopDetails = stop.getPlaceDetails();
      transitStop.G();
      TransitStopInfo transitStopProto = transitStop.b_3;
      if (stopDetails == null) {
        throw new NullPointerException();
      }
      // The list is replaced with bk.a's result whenever its a() check returns false, and only
      // then is the element added.
      if (!transitStopProto.transitLines.a()) {
        transitStopProto.transitLines = bk.a(transitStopProto.transitLines);
      }
      transitStopProto.transitLines.add(stopDetails);
    }
    // From here each optional request field is copied only when non-null, each under its own bit.
    // segmentInfo sets bit 1, and distanceUnit sets bit 16, stored as its number.
    SegmentInfo arrivalTime = routeRequest.segmentInfo;
    if (arrivalTime != null) {
      transitStop.G();
      TransitStopInfo transitStopProto = transitStop.b_3;
      if (arrivalTime == null) {
        throw new NullPointerException();
      }
      transitStopProto.arrivalTime = arrivalTime;
      transitStopProto.bitField0 |= 1;
    }
    DistanceUnit dropOffType = routeRequest.distanceUnit;
    if (dropOffType != null) {
      transitStop.G();
      TransitStopInfo transitStopProto = transitStop.b_3;
      if (dropOffType == null) {
        throw new NullPointerException();
      }
      transitStopProto.bitField0 |= 16;
      transitStopProto.dropoffType = dropOffType.number;
    }
    // token, tokenBytes and patternType all write vehicleInfo, and sortOrder (13, 26 or 28)
    // records which one it holds. Later writes win: a request with both token and patternType ends
    // with sortOrder 28 and the pattern's number.
    String transitLineNames = routeRequest.token;
    if (transitLineNames != null) {
      transitStop.G();
      TransitStopInfo transitStopProto = transitStop.b_3;
      if (transitLineNames == null) {
        throw new NullPointerException();
      }
      transitStopProto.sortOrder = 13;
      transitStopProto.vehicleInfo = transitLineNames;
    }
    com.google.ag.q transitLineIcons = routeRequest.tokenBytes;
    if (transitLineIcons != null) {
      transitStop.G();
      TransitStopInfo transitStopProto = transitStop.b_3;
      if (transitLineIcons == null) {
        throw new NullPointerException();
      }
      transitStopProto.sortOrder = 26;
      transitStopProto.vehicleInfo = transitLineIcons;
    }
    TransitPatternType routePatternId = routeRequest.patternType;
    if (routePatternId != null) {
      transitStop.G();
      TransitStopInfo transitStopProto = transitStop.b_3;
      if (routePatternId == null) {
        throw new NullPointerException();
      }
      transitStopProto.sortOrder = 28;
      transitStopProto.vehicleInfo = routePatternId.number;
    }
    // The route type is stored as its number in stopCount under bit 256, and extraData follows
    // under bit 512.
    RouteType transitRouteType = routeRequest.routeType;
    if (transitRouteType != null) {
      transitStop.G();
      TransitStopInfo transitStopProto = transitStop.b_3;
      if (transitRouteType == null) {
        throw new NullPointerException();
      }
      transitStopProto.bitField0 |= 256;
      transitStopProto.stopCount = transitRouteType.number;
    }
    com.google.ag.q routeName = routeRequest.extraData;
    if (routeName != null) {
      transitStop.G();
      TransitStopInfo transitStopProto = transitStop.b_3;
      if (routeName == null) {
        throw new NullPointerException();
      }
      transitStopProto.bitField0 |= 512;
      transitStopProto.extraData = routeName;
    }
    // isExpress is written unconditionally, so bit 65536 is set even when the value is false.
    boolean isExpress = routeRequest.express;
    transitStop.G();
    transitStop.b_3.bitField0 |= 65536;
    transitStop.b_3.isExpress = isExpress;
    // Only non-lightweight requests get hasRealtime (bit 4096) and isAccessible (bit 1024) set to
    // true; lightweight requests leave both unset.
    if (!routeRequest.lightweight) {
      transitStop.G();
      TransitStopInfo transitStopProto = transitStop.b_3;
      transitStopProto.bitField0 |= 4096;
      transitStopProto.hasRealtime = true;
      transitStop.G();
      TransitStopInfo transitStopProto2 = transitStop.b_3;
      transitStopProto2.bitField0 |= 1024;
      transitStopProto2.isAccessible = true;
    }
    // The caller's RouteDetails goes into routeDetails (bit 32768), and the request's user action
    // event goes into departureTime (bit 2048), each only when non-null.
    if (tripOptions != null) {
      transitStop.G();
      TransitStopInfo transitStopInfo2 = transitStop.b_3;
      if (tripOptions == null) {
        throw new NullPointerException();
      }
      transitStopInfo2.routeDetails = tripOptions;
      transitStopInfo2.bitField0 |= 32768;
    }
    UserActionEvent departureTime = routeRequest.userActionEvent;
    if (departureTime != null) {
      transitStop.G();
      TransitStopInfo transitStopInfo2 = transitStop.b_3;
      if (departureTime == null) {
        throw new NullPointerException();
      }
      transitStopInfo2.departureTime = departureTime;
      transitStopInfo2.bitField0 |= 2048;
    }
    // Compose proto.
    RouteLegBuilder routeLeg = (RouteLegBuilder) RouteLeg.defaultInstance.a(br.e, null);
    // The finished stop info becomes the leg's arrival under flag 1. avoidFerries (flag 16) and,
    // below, includeFares (flag 4) are set true for every leg.
    routeLeg.G();
    routeLeg.b_3.arrival = (TransitStopInfo) transitStop.L();
    routeLeg.b_3.flags |= 1;
    routeLeg.G();
    routeLeg.b_3.flags |= 16;
    routeLeg.b_3.avoidFerries = true;
    // A null modes list adds nothing; otherwise each PixelSize is appended as its number, in list
    // order.
    if (modes != null) {
      routeLeg.G();
      RouteLeg routeLegProto = routeLeg.b_3;
      if (!routeLegProto.modes.a()) {
        routeLegProto.modes = bk.a(routeLegProto.modes);
      }
      for (PixelSize mode : modes) {
        routeLegProto.modes.d(mode.number);
      }
    }
    // The request's config becomes the leg origin, under flag 2, only when present.
    Config geoEntity = routeRequest.config;
    if (geoEntity != null) {
      routeLeg.G();
      RouteLeg routeLegProto = routeLeg.b_3;
      if (geoEntity == null) {
        throw new NullPointerException();
      }
      routeLegProto.origin = geoEntity;
      routeLegProto.flags |= 2;
    }
    routeLeg.G();
    routeLeg.b_3.flags |= 4;
    routeLeg.b_3.includeFares = true;
    // The travel mode comes from the route options' avoidOptions, falling back to the default
    // instance when they are absent. A number TravelMode does not recognise becomes MIXED.
    int stepType = (routeRequest.routeOptions.avoidOptions == null ?
        AvoidOptions.DEFAULT_INSTANCE : routeRequest.routeOptions.avoidOptions).travelMode;
    TravelMode travelMode = TravelMode.forNumber(stepType);
    if (travelMode == null) {
      travelMode = TravelMode.MIXED;
    }
    // WALK and BICYCLE map to TRIP, and TRANSIT maps to STEP_GROUP. Any other mode, MIXED
    // included, leaves the step type null, so no step type is added below. For example, an unknown
    // mode number falls back to MIXED and the leg gets no stepTypes entry.
    StepType pBTransitStepType = null;
    switch (travelMode) {
      case WALK:
      case BICYCLE:
        pBTransitStepType = StepType.TRIP;
        break;
      case TRANSIT:
        pBTransitStepType = StepType.STEP_GROUP;
        break;
    }
    if (pBTransitStepType != null) {
      routeLeg.G();
      RouteLeg routeLegProto = routeLeg.b_3;
      if (pBTransitStepType == null) {
        throw new NullPointerException();
      }
      if (!routeLegProto.stepTypes.a()) {
        routeLegProto.stepTypes = bk.a(routeLegProto.stepTypes);
      }
      routeLegProto.stepTypes.d(pBTransitStepType.number);
      // Only transit requests check the trip options.
      if (travelMode == TravelMode.TRANSIT
          && !(routeRequest.routeOptions.tripOptions == null ?
          TripOptions.defaultInstance : routeRequest.routeOptions.tripOptions).allowNight) {
        // Reached only for TRANSIT when allowNight is false, with tripOptions falling back to its
        // default instance when absent. It only logs and leaves the leg unchanged.
        Logger.logMessage("TransitSummary deprecated fields not suppressed.");
      }
    }
    // departure is set under flag 64 only when the caller passes one.
    if (departure != null) {
      routeLeg.G();
      RouteLeg routeLegProto = routeLeg.b_3;
      if (departure == null) {
        throw new NullPointerException();
      }
      routeLegProto.departure = departure;
      routeLegProto.flags |= 64;
    }
    // The leg is built last, after every optional field and flag has been applied.
    return (RouteLeg) routeLeg.L();
  }
}
