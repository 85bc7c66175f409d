package com.google.android.apps.gmm.directions.departure;

/**
 * What realtime data says of a departure, for the label that shows it: it runs on time, its time
 * has changed, or realtime data is available without a verdict.
 */
public enum RealtimeStatus {
  ON_TIME,
  CHANGED,
  REALTIME_DATA_AVAILABLE
}
