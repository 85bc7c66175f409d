package com.google.android.apps.gmm.mapsactivity.api;

/** Where a cached query stands: done, failed, never run, or still running over old or no data. */
public enum QueryStatus {
  SUCCESS,
  ERROR,
  ABSENT,
  PENDING_PARTIAL_DATA,
  PENDING_DIRTY_OR_ABSENT_DATA;

  /** True once the server's answer is in, so the data is current. */
  public boolean isLoaded() {
    return this == SUCCESS;
  }
}
