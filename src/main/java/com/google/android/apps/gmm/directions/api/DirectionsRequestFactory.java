/*
 * Declares the factory that turns route data, a trip, or a start waypoint plus passed-through vias
 * into a DirectionsRequestBuilder2. It also holds the travel mode, turn-by-turn flag and timing
 * settings that those requests draw on. The three creators differ by input: stored RouteData, a
 * Trip with an options-and-traffic switch and flags, or a full set of parts in which most may be
 * null.
 */
package com.google.android.apps.gmm.directions.api;

import com.google.android.apps.gmm.directions.model2.DirectionsRequest;
import com.google.android.apps.gmm.directions.timing.api.TimingListener;
import com.google.android.apps.gmm.iamhere.model.IAmHereState;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.au.proto.RouteRequest4;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.proto.EntryPoint;
import com.google.maps.proto.routing.modes.TravelMode;

import java.util.List;

import javax.annotation.Nullable;

/**
 * The interface of a directions request factory.
 */
public interface DirectionsRequestFactory {
  DirectionsRequestBuilder2 createRequest(DirectionsRequest listener, RouteData routeData);

  DirectionsRequestBuilder2 createRequestWithOptions(DirectionsRequest listener, Trip trip,
      boolean includeOptionsAndTraffic, int flags);

  /**
   * Unlike the other two creators, this one may return null, so a caller must check the result
   * before calling build.
   */
  @Nullable
  DirectionsRequestBuilder2 createFullRequest(@Nullable Waypoint start,
      List<Waypoint> passedThroughVias,
      @Nullable EntryPoint routeType, @Nullable IAmHereState prevState,
      @Nullable TravelMode optionsAndTrafficTravelMode, @Nullable RouteRequest4 optionsAndTraffic,
      int requestedRouteCount, @Nullable SegmentInfo passingStyle, int flags);

  /**
   * Accepts a null waypoint and still promises a non-null Waypoint back.
   */
  Waypoint resolveLocation(@Nullable Waypoint waypoint);

  /**
   * May be null, so callers must handle having no route location.
   */
  @Nullable
  LocationFix getRouteLocation();

  TravelMode getTravelMode();

  void setTravelMode(TravelMode travelMode);

  boolean hasRouteOptions();

  TimingListener getSettings();

  void setTurnByTurn(boolean turnByTurnEnabled);
}
