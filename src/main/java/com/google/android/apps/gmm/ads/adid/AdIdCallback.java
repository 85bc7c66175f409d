package com.google.android.apps.gmm.ads.adid;

/** Triggers a fetch of the advertising id. */
public interface AdIdCallback {
  /**
   * Starts a new fetch; the result is read later through AdIdFetcher.getAdId.
   */
  void onRefresh();
}
