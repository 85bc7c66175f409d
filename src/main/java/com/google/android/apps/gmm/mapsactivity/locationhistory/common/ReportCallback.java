package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

/**
 * Action run by {@link ShowTimelineCallbackClickListener} once timeline consent has been given.
 */
public interface ReportCallback {
  /**
   * Called only when timeline consent is already granted at click time.
   */
  void report();
}
