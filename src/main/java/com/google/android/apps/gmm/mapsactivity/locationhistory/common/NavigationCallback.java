package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

/**
 * Action run by the timeline buttons once timeline consent has been given.
 */
public interface NavigationCallback {
  /**
   * Called only when timeline consent is already granted at click time.
   */
  void navigate();
}
