package com.google.android.apps.gmm.mylocation.api;

/** The mode a location controller is created for. */
public enum LocationSearchMode {
  /**
   * These are passed to createDirectionsController. Reordering the constants changes their ordinal
   * values.
   */
  DEFAULT,
  SEARCH,
  DIRECTIONS,
}
