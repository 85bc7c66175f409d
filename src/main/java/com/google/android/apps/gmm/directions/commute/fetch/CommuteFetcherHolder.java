package com.google.android.apps.gmm.directions.commute.fetch;

/**
 * Holds the fetcher that is registered with the event bus.
 */
public final class CommuteFetcherHolder {
  /**
   * The event bus keys the result handler by this holder, not by the fetcher.
   */
  public final CommuteDirectionsFetcher fetcher;

  CommuteFetcherHolder(CommuteDirectionsFetcher fetcher) {
    this.fetcher = fetcher;
  }
}
