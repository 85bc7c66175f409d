package com.google.android.apps.gmm.car.prefetch;

/**
 * Holds the prefetcher for its event subscriptions.
 */
public final class PrefetcherHolder {

  /**
   * Event handlers are registered against this holder, and subscribers reach the prefetcher only
   * through this field.
   */
  public final StartPagePrefetcher prefetcher;

  PrefetcherHolder(StartPagePrefetcher prefetcher) {
    this.prefetcher = prefetcher;
  }
}
