package com.google.android.apps.gmm.directions.transitdetails.impl;

import android.app.Activity;

import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.maps.routing2.TripInfoProto;
import com.google.maps.routing2.TripLeg;

/**
 * Commonly used parameters for transit details presentation.
 */
public class TransitDetailsParams {

  private static final com.google.common.h.c_2 LOGGER =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/directions/transitdetails/b/j");

  /**
   * Trip containing all the transit details.
   */
  public final TripInfoProto trip;

  /**
   * Trip leg that this trip is based on. Always the first leg
   * inside {@link #trip}.
   */
  public final TripLeg leg;

  /**
   * Map data for this trip.
   */
  public final Waypoint mapData;

  /**
   * Formatter for distances.
   */
  public final DistanceFormatter dispatcher;

  /**
   * Current activity.
   */
  public final Activity activity;

  /**
   * Constructor for {@link TransitDetailsParams}.
   *
   * @param activity applications current activity
   * @param dispatcher distance formatter
   * @param trip trip with transit leg
   * @param mapData map data
   */
  public TransitDetailsParams(final Activity activity, final DistanceFormatter dispatcher,
      final TripInfoProto trip, final Waypoint mapData) {
    this.trip = trip;
    // Only the first leg is used. Extra legs are logged and ignored, not rejected.
    if (trip.legs.size() > 1) {
      Logger.logMessage("Transit trip with more than one path is not supported, "
          + "using the first leg.");
    }
    // An empty legs list makes this throw, so callers must pass a trip with at least one leg.
    this.leg = trip.legs.get(0);
    this.mapData = mapData;
    this.dispatcher = dispatcher;
    this.activity = activity;
  }
}
