package com.google.android.apps.gmm.home.cards.transit.commutev2;

import com.google.common.collect.ImmutableList;
import com.google.maps.proto.Trip4;
import com.google.maps.proto.routing.TransitStation;

/**
 A transit station and its trips.
 All trips in a group share the same station.
 */
abstract class StationGroup {

  /**
   Returns all trips for the same station.
   */
  abstract ImmutableList<Trip4> getTrips();

  /**
   Returns the shared station for all trips.
   */
  abstract TransitStation getAddress();
}
