/*
 * Turns the outcome of the transit directions fetch started by DirectionsTransitFragment.e into
 * either a directions request or a short toast. Both paths first check that the owning fragment
 * has an activity, is resumed and passes its Q() check; otherwise the result is dropped. On
 * success it picks a route with findBestRouteIndex from the fragment's stored line name, duration
 * text and departure time. It then builds a trip details request through the DirectionsApi's
 * provider and starts directions with it.
 */
package com.google.android.apps.gmm.directions;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentHostCallback;
import android.widget.Toast;

import com.google.android.apps.gmm.directions.api.DirectionsMode;
import com.google.android.apps.gmm.directions.api.DirectionsRequests;
import com.google.android.apps.gmm.directions.api.RouteFetcher;
import com.google.android.apps.gmm.directions.api.TripDetailsProvider;
import com.google.android.apps.gmm.directions.api.TripDetailsRequest;
import com.google.android.apps.gmm.directions.commute.fetch.DirectionsFetchException;
import com.google.android.apps.gmm.directions.request.TripRequestBuilder;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.maps.R;
import com.google.au.proto.RouteRequest4;
import com.google.common.util.concurrent.FutureCallback;

import javax.annotation.Nullable;

/**
 * Handles the result of the transit directions request started by
 * {@link DirectionsTransitFragment}.
 */
final class TransitRouteCallback implements FutureCallback {

  /**
   * Fragment whose stored fields choose the route and whose DirectionsApi starts directions; its
   * state is checked before any result is acted on.
   */
  private final DirectionsTransitFragment owner;

  TransitRouteCallback(DirectionsTransitFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void onSuccess(@Nullable Object result) {
    Trip trip = (Trip) result;
    // A null trip goes to onFailure, which shows the routing failure message because a
    // NullPointerException is not a DirectionsFetchException.
    if (trip == null) {
      // A missing trip is handled as a failure.
      onFailure(new NullPointerException());
      return;
    }
    DirectionsTransitFragment fragment = owner;
    FragmentHostCallback host = fragment.z_3;
    FragmentActivity activity;
    if (host != null) {
      activity = (FragmentActivity) host.a;
    } else {
      activity = null;
    }
    if (activity == null || !fragment.resumed || !fragment.Q()) {
      // The fragment is no longer shown, so the response is ignored.
      return;
    }

    if (trip == null) {
      throw new NullPointerException();
    }

    // Determine which route is the best based on the fields stored in the fragment.
    int index = DirectionsTransitFragment.findBestRouteIndex(
        trip, owner.lineName, owner.durationText, owner.departureTime);
    activity.a.a.c.d();
    // The fetcher starts with the trip's selected route and DEFAULT mode, and the later
    // assignments replace both: the best index (0 when findBestRouteIndex returned -1) and
    // TRANSIT_TRIP_DETAILS mode with trip details requested.
    RouteFetcher fetcher = new RouteFetcher(DirectionsRequests.newBuilder(), trip);
    fetcher.routeIndex = trip.selectedRouteIndex;
    fetcher.requestBuilder = fetcher.requestBuilder.setMode(DirectionsMode.DEFAULT);
    fetcher.routeIndex = index == -1 ? 0 : index;
    fetcher.requestBuilder = fetcher.requestBuilder.setMode(DirectionsMode.TRANSIT_TRIP_DETAILS);
    fetcher.returnTripDetails = true;
    fetcher.requestBuilder = fetcher.requestBuilder.setShowTripDetails(true);
    TripDetailsProvider provider = owner.directionsApi.getTripDetailsProvider();
    DirectionsRequests response;
    // Without a trip details provider, startDirections receives null.
    if (provider != null) {
      Waypoint[] waypoints = fetcher.trip.waypoints;
      // The details request combines the trip's options parsed as RouteRequest4, no alternates and
      // the trip's waypoints in their original order with the chosen route index.
      TripRequestBuilder requestBuilder = new TripRequestBuilder();
      requestBuilder.options = fetcher.trip.options.parse(
          (com.google.ag.dp) RouteRequest4.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
          RouteRequest4.DEFAULT_INSTANCE);
      requestBuilder.showAlternates = false;
      for (Waypoint waypoint : waypoints) {
        requestBuilder.waypoints.add(waypoint);
      }
      TripDetailsRequest detailsRequest = provider.createRequest(
          requestBuilder.build(), fetcher.trip, fetcher.returnTripDetails, fetcher.routeIndex);
      response = fetcher.requestBuilder.setTripDetailsRequest(detailsRequest).build();
    } else {
      response = null;
    }
    // Show the response
    owner.directionsApi.startDirections(response);
  }

  @Override
  public final void onFailure(Throwable throwable) {
    DirectionsTransitFragment fragment = owner;
    FragmentHostCallback host = fragment.z_3;
    FragmentActivity activity;
    if (host != null) {
      activity = (FragmentActivity) host.a;
    } else {
      activity = null;
    }
    if (activity == null || !fragment.resumed || !fragment.Q()) {
      // The fragment is no longer shown, so nothing is reported.
      return;
    }

    // DirectionsFetchException shows the connection failure message; any other throwable,
    // including the null-trip case from onSuccess, shows the routing failure message.
    if (!(throwable instanceof DirectionsFetchException)) {
      Toast.makeText(activity,
          activity.getString(R.string.TRANSIT_DIRECTIONS_LOAD_ROUTING_FAILURE),
          Toast.LENGTH_SHORT).show();
      activity.a.a.c.d();
    } else {
      Toast.makeText(activity,
          activity.getString(R.string.TRANSIT_DIRECTIONS_LOAD_CONNECTION_FAILURE),
          Toast.LENGTH_SHORT).show();
      activity.a.a.c.d();
    }
  }
}
