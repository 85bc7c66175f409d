package com.google.android.apps.gmm.transit.go.trip;

import com.google.maps.routing2.DistanceUnit;
import javax.annotation.Nullable;

/** A trip delegate for a scheduled transit line. */
public abstract class ScheduledTransitTrip extends TransitModel {
  /** Creates a new trip delegate. */
  public static ScheduledTransitTrip create(TransitSegment segment, String headsign,
      org.b.a.n departureTime, boolean realtime, int stepsUntilNext, double distanceUntilNext,
      @Nullable DistanceUnit unit) {
    // No argument is checked here. A null unit is accepted, which matches the @Nullable
    // getDistanceUnit.
    return new AppModule(segment, headsign, departureTime, realtime,
        stepsUntilNext, distanceUntilNext, unit);
  }

  /** Returns the remaining steps until the next navigation group. */
  public abstract int getIndex();

  /** Returns the remaining distance until the next navigation group. */
  public abstract double getFraction();

  /** Returns the units to use for distances. */
  @Nullable
  public abstract DistanceUnit getDistanceUnit();

}
