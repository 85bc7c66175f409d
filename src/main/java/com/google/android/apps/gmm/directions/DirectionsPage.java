/*
 * Maps a DirectionsState to one of three directions pages, each carrying an int labelResId taken
 * from an AnimationStates constant or 0. forState checks the state in a fixed order: card display
 * mode, then request and trip, then route status, then travel mode and directions mode. It returns
 * as soon as one case decides. Only TRIP_CARDS mode can yield anything other than QUERY_SETUP.
 */
package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.base.animation.AnimationStates;
import com.google.android.apps.gmm.directions.api.DirectionsMode;
import com.google.android.apps.gmm.directions.model2.RouteRequest;
import com.google.android.apps.gmm.directions.routing.CardDisplayMode;
import com.google.android.apps.gmm.directions.routing.DirectionsState;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.maps.proto.entity.mode.TravelMode;
import com.google.maps.proto.routing2.RouteDetails;
import com.google.maps.proto.routing2.RouteStatus;
import shaded.meta.Nullable;

enum DirectionsPage {
  QUERY_SETUP(AnimationStates.STATE_PENDING),
  /**
   * A loaded transit trip shown in transit trip details mode.
   */
  TRANSIT_DETAILS(0),
  TABS(AnimationStates.STATE_RUNNING);

  @Nullable
  public final int labelResId;

  DirectionsPage(@Nullable int labelRes) {
    this.labelResId = labelRes;
  }

  /**
   * Picks the page shown for the given directions state.
   */
  static DirectionsPage forState(DirectionsState directionsState) {
    if (directionsState.getCardDisplayMode() == CardDisplayMode.TRIP_CARDS) {

      RouteRequest request = directionsState.getRouteHolder().getRequest();
      // True when the request is loaded but has no trip; that case shows TABS before route data is
      // even looked at.
      boolean isTripLoading = request.isLoaded()
          && ((Trip) request.getTripHolder().getTrip()) == null;
      if (isTripLoading) {
        return TABS;
      }

      RouteData routeData = directionsState.getRouteData();

      Trip trip = (Trip) request.getTripHolder().getTrip();
      // A missing trip or missing route data falls back to QUERY_SETUP.
      if (trip != null && routeData != null) {

        // forNumber yields null for a number with no matching constant, and that is treated as
        // SUCCESS here; any other known non-success status gives TABS.
        RouteStatus routeStatus = RouteStatus.forNumber(routeData.routeResponse.status);
        if (routeStatus == null) {
          routeStatus = RouteStatus.SUCCESS;
        }

        if (routeStatus == RouteStatus.SUCCESS) {
          RouteDetails details = directionsState.getRouteOptions().details;
          if (details == null) {
            details = RouteDetails.DEFAULT_INSTANCE;
          }
          // An unknown travel mode becomes MIXED, which ends in TABS. Example: TRANSIT with mode
          // TRANSIT_TRIP_DETAILS gives TRANSIT_DETAILS, while TRANSIT in any other mode gives
          // TABS.
          TravelMode travelMode = TravelMode.forNumber(details.travelMode);
          if (travelMode == null) {
            travelMode = TravelMode.MIXED;
          }
          if (travelMode == TravelMode.TRANSIT
              && directionsState.getMode() == DirectionsMode.TRANSIT_TRIP_DETAILS) {
            return TRANSIT_DETAILS;
          } else {
            return TABS;
          }
        } else {
          return TABS;
        }
      } else {
        return QUERY_SETUP;
      }
    }
    return QUERY_SETUP;
  }
}
