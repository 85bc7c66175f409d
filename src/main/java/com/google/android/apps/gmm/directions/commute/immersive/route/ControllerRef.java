package com.google.android.apps.gmm.directions.commute.immersive.route;

/** Reference to a CommuteRouteUpdater handed to event subscribers. */
public final class ControllerRef {
  /**
   * Read by event subscribers as their payload to reach the updater.
   */
  public final CommuteRouteUpdater controller;

  ControllerRef(CommuteRouteUpdater controller) {
    this.controller = controller;
  }
}
