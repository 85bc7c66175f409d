/*
 * Shared base for transit guidance states, built on getTrip, getLegIndex, getTripState,
 * getCurrentRoute and getRoute. isRouteActive needs a STARTED trip and then defers to isSameRoute.
 * isSameRoute first compares the waypoint at index 1 of both routes and then their route keys.
 * resolveRoute looks up the current leg index in the trip.
 */
package com.google.android.apps.gmm.transit.go.guidance;

import android.content.Context;

import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.Route2;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.transit.go.activity.DialogInfo;
import com.google.android.apps.gmm.transit.go.trip.GuidanceState;
import com.google.android.apps.gmm.transit.go.trip.TripState;
import com.google.maps.routing2.EntityType;

import javax.annotation.Nullable;

/**
 * Base implementation of GuidanceState that covers what is shared in transit guidance states.
 */
abstract class AbstractTransitState implements GuidanceState {
  @Nullable
  public abstract Route getCurrentRoute();

  public abstract DialogInfo getActivityConfig();

  @Override
  public final boolean isRouteActive(Route other) {
    // The && short-circuits, so a trip that is not STARTED never reaches isSameRoute or its null
    // check on the current route.
    return (getTripState() == TripState.STARTED) && isSameRoute(other);
  }

  @Override
  @Nullable
  public final Route resolveRoute(Context context) {
    Trip trip = getTrip();
    // A missing trip throws instead of returning null; a null result can only come from
    // findLegById.
    if (trip == null) {
      throw new NullPointerException();
    }
    return trip.findLegById(getLegIndex(), context);
  }

  @Override
  public final boolean isSameRoute(Route other) {
    // An uninitialized state matches no route. This test runs before getCurrentRoute, which must
    // be non-null from here on.
    if (getTripState() == TripState.UNINITIALIZED) {
      return false;
    }

    Route currentRoute = getCurrentRoute();
    if (currentRoute == null) {
      throw new NullPointerException();
    }
    // Index 1 serves as the destination, so both routes need at least two waypoints or this throws
    // ArrayIndexOutOfBoundsException.
    Waypoint currentDest = currentRoute.waypoints[1];
    Waypoint newDest = other.waypoints[1];

    boolean matchWaypointData = false;
    // Two my-location destinations match even if their other fields differ, because equals is not
    // consulted in that case.
    if (  // Both destinations are the current location
        (currentDest.entityType == EntityType.ENTITY_TYPE_MY_LOCATION &&
        newDest.entityType == EntityType.ENTITY_TYPE_MY_LOCATION) ||
        // Otherwise the destinations must be equal
            currentDest.equals(newDest)) {
      matchWaypointData = true;
    }
    if (!matchWaypointData) {
      return false;
    } else {
      boolean matchRouteData = false;
      Route2 otherRoute2 = other.details;
      Route2 currentRoute2 = currentRoute.details;
      // Both details present: compare route keys. Both absent: the references are equal and the
      // routes match. Only one present: no match.
      if (currentRoute2 != null && otherRoute2 != null) {
        matchRouteData =
            currentRoute2.details.routeKey.equals(otherRoute2.details.routeKey);
      } else if (currentRoute2 == otherRoute2) {
        matchRouteData = true;
      }
      return matchRouteData;
    }
  }

  @Override
  public final boolean hasRoute() {
    return getRoute() != null;
  }
}
