package com.google.android.apps.gmm.transit.go.tracking;

/**
 * Interface for listeners when tracking can no longer be continued.
 */
public interface TrackingFailureListener {
  /**
   * Callback when tracking has been lost during a trip.
   * This can happen if a user goes off the route.
   */
  public void onTrackingLost();
}
