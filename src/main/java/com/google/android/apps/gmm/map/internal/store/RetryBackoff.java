package com.google.android.apps.gmm.map.internal.store;

import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.libraries.clock.Clock;

/**
 * Keeps track of back-off state for one tile.
 */
final class RetryBackoff {
  /**
   * Clock to use for reading the current time.
   */
  public final Clock clock;

  /**
   * Retry delay for the next request.
   */
  public long retryDelayMs;

  /**
   * Time from which the next retry is allowed.
   */
  public long nextRetryTime;

  /**
   * Constructs a new backoff object.
   * @param clock Clock.
   * @param mapType Tile type.
   */
  public RetryBackoff(Clock clock, LayerType mapType) {
    this.clock = clock;
    // The first delay is random in [0, 5000) ms, so first retries of different tiles are spread
    // apart.
    this.retryDelayMs = (long) (Math.random() * 5000);
    // This is based on elapsedRealtime, so any check against nextRetryTime must read the same
    // clock method.
    this.nextRetryTime = clock.elapsedRealtime() + retryDelayMs;
  }
}
