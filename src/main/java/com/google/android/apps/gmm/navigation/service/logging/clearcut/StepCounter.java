package com.google.android.apps.gmm.navigation.service.logging.clearcut;

/** Helper class to track user progress along a route. */
public final class StepCounter {
  public int count;
  public int index;

  StepCounter() {
    count = 0;
    // Starts at -1 so the first maneuver increment yields index 0. count rises per reroute, index
    // per maneuver.
    index = -1;
  }
}
