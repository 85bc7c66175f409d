package com.google.android.apps.gmm.directions.api;

import com.google.android.apps.gmm.map.routing.trip.Trip;

import javax.annotation.Nullable;

/**
 * The state of one directions fetch: whether it is still running, how it ended, and the trip it
 * brought back.
 */
public interface DirectionsResponse {
  /** Whether the fetch has been sent and has not ended yet. */
  boolean isInProgress();

  /** Whether the fetch has ended, with or without a trip. */
  boolean isComplete();

  /** Whether the fetch ended with an error. */
  boolean hasError();

  /** Whether the fetch ended without an error. */
  boolean isSuccessful();

  /** Whether the trip that came back holds at least one route. */
  boolean hasRoutes();

  /** Whether a trip came back. */
  boolean hasTrip();

  /** The trip that came back, or null before the fetch ends or when it failed. */
  @Nullable
  Trip getTrip();
}
