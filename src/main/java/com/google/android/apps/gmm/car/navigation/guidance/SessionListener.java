package com.google.android.apps.gmm.car.navigation.guidance;

/**
 * A listener for the car navigation session.
 */
public interface SessionListener {

  /**
   * Called when the connection to the car is lost.
   */
  void onDisconnected();

  /**
   * Called by {@link TimeoutRunnable2} when the car connection wasn't ready in time.
   */
  void onTimeout();
}
