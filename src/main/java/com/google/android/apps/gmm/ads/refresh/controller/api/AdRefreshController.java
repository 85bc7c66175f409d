package com.google.android.apps.gmm.ads.refresh.controller.api;

/**
 * Allows consumers of an ad view to signal to the ads system that it is time to refresh (to load a
 * new ad).
 */
public interface AdRefreshController {
  /**
   * Called by the ad view's consumer each time a new ad should be loaded.
   */
  void refresh();
}
