package com.google.android.apps.gmm.transit.go.tracking;

import com.google.android.apps.gmm.map.routing.trip.Trip;

/**
 * Interface for listeners when a stop is reached.
 */
public interface StopReachedListener {

  /**
   * Callback when a stop is reached.
   *
   * @param trip The fetched trip
   * @param index The index of the step in the trip for the current stop
   */
  public void onStopReached(Trip trip, int index);
}
