/*
 * Progress snapshot exposing segment, status, headsign, departure and realtime flag; EMPTY wraps
 * TransitSegment.EMPTY.
 */
package com.google.android.apps.gmm.transit.go.trip;

public interface TripState {
  TripState EMPTY = new BasicTripState(TransitSegment.EMPTY);

  StatusEvent getStatusEvent();

  TransitSegment getSegment();

  boolean isRealtime();

  int getStepCount();

  boolean isComplete();

  String getHeadsign();

  org.b.a.n getDepartureTime();
}
