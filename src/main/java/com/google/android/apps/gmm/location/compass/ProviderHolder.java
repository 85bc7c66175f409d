package com.google.android.apps.gmm.location.compass;

/**
 * Holds the {@link ThrottledLocationProvider} for its event subscribers.
 */
final class ProviderHolder {

  /**
   * Read by ProviderSubscriber, which receives this holder as its payload.
   */
  public final ThrottledLocationProvider provider;

  ProviderHolder(ThrottledLocationProvider estimator) {
    this.provider = estimator;
  }
}
