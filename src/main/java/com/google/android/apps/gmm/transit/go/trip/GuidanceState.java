package com.google.android.apps.gmm.transit.go.trip;

import android.content.Context;

import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.Trip;

import javax.annotation.Nullable;

/** What transit guidance shows at one moment: the trip, where on it the rider is, and the signal. */
public interface GuidanceState {
  /** The trip being guided, or null before one is started. */
  @Nullable
  Trip getTrip();

  /** The leg of the trip being guided. */
  int getLegIndex();

  /** Whether the trip is uninitialized, started or finished. */
  TripState getTripState();

  /** The route being guided, or null when there is none. */
  @Nullable
  Route getRoute();

  /** Whether a route is being guided. */
  boolean hasRoute();

  /** Whether the guided trip is started and follows the given route. */
  boolean isRouteActive(Route route);

  /** Whether the given route goes to the same destination the same way as the guided one. */
  boolean isSameRoute(Route route);

  /** Loads the guided leg of the trip, or null when it can't be found. */
  @Nullable
  Route resolveRoute(Context context);

  /** Where the trip stands on its route. */
  RouteState getRouteState();

  /** The segment delegate (walk, ride, wait) that guidance is in now. */
  RouteState getCurrentSegment();

  /** The stage of guidance that the notification and voice show. */
  RouteState getStage();

  /** The last status event of the trip. */
  StatusEvent getEvent();

  /** Whether the rider is on a transit vehicle now. */
  boolean isInTransit();

  /** Whether the location signal was lost during guidance. */
  boolean isGpsLost();

  /** Whether no location is available at all. */
  boolean isGpsUnavailable();

  /** The name of the trip's destination. */
  String getDestinationName();

  /** The expected arrival time at the destination. */
  org.b.a.u getArrivalTime();
}
