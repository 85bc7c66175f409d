package com.google.android.apps.gmm.car.navigation.guidance;

/**
 * Callbacks fired during the life of a nav session.
 */
public interface SessionCallbacks {
  /**
   * onStart runs when the car is ready or at once; onStop runs after a timeout.
   */
  void onStart();

  void onStop();
}
