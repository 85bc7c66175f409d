package com.google.android.apps.gmm.directions.station.departures;

/**
 * An interface required to notify potential listeners that a bit of state has changed.
 */
interface ChangeListener {

  /**
   * Called after the line selection has been refreshed.
   */
  void onChanged();
}
