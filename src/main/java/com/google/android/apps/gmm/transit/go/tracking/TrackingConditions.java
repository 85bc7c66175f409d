package com.google.android.apps.gmm.transit.go.tracking;

/**
 * Conditions that control whether the tracker runs.
 */
public interface TrackingConditions {

  /**
   * Return whether the tracker should refresh.
   */
  boolean isReady();

  /**
   * Step index handed to TripMatcher when matching a fetched trip.
   */
  int getCurrentIndex();
}
