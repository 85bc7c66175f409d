package com.google.android.apps.gmm.directions.transitline.view;

/** Represents the state of the view. */
enum LoadState {
  /**
   * Error states are entered only while not LOADED.
   */
  LOADING,
  CONNECTION_ERROR,
  LINE_MISSING,
  NO_TRIPS_FOUND,
  LOADED
}
