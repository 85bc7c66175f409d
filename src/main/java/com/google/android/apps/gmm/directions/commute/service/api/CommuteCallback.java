package com.google.android.apps.gmm.directions.commute.service.api;

/**
 * Commute callback interface.
 */
public interface CommuteCallback {
  /**
   * CommuteModule's version is synchronized, so calls on one instance do not overlap.
   */
  void start();
}
