package com.google.android.apps.gmm.transit.go.trip;

/** An enumeration of the different status levels that a Trip can be in. */
public enum StatusLevel {
  NOT_STOPPED,

  /**
   * This is the level carried by the explicit STOP_ONLY_EVENT.
   */
  STOP_ONLY,

  /** Navigation has started. */
  NAVIGATION_STARTED,

  REROUTE_TRIP_NOT_VIABLE,

  ARRIVED,

  ERROR;
}
