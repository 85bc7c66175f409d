package com.google.android.apps.gmm.directions.traffic.overlay;

/**
 * Handles a callback for preloaded assets.
 */
public interface CompletionCallback {
  /** Called when asset preloading has finished. */
  void onComplete();
}
