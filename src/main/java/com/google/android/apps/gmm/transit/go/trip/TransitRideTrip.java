package com.google.android.apps.gmm.transit.go.trip;

import com.google.maps.routing.guidance.mode.TravelMode;

public abstract class TransitRideTrip extends TransitModel {
  /** Creates a delegate for a transit segment; the segment must be a transit one. */
  public static TransitRideTrip create(TransitSegment segment, String headsign,
      org.b.a.n departureTime) {
    // A non-transit segment is rejected with IllegalArgumentException before the implementation is
    // built.
    if (TransitModes.getTravelMode(segment.current) != TravelMode.TRANSIT) {
      throw new IllegalArgumentException();
    }
    return new TransitRideTripImpl(segment, headsign, departureTime);
  }
}
