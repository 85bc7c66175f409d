package com.google.android.apps.gmm.place.gasprices;

import com.google.maps.fuel.FuelPrice;

import java.util.concurrent.TimeUnit;

/**
 * A helper class for determining whether the information contained within a {@link
 * FuelPrice} is stale.
 */
public final class StalenessChecker {
  /**
   * Maximum timestamp age, in seconds.
   */
  private static final long MAX_AGE_SECONDS = TimeUnit.HOURS.toSeconds(24L);

  /**
   * Returns true if the given {@link FuelPrice} has a timestamp older than {@link #MAX_AGE_SECONDS}.
   */
  public static boolean isPriceStale(@f.a.a_2 FuelPrice price, com.google.android.libraries.d.a_2 clock) {
    // A null price, or one with bit 0x4 clear, is never stale; the timestamp is read only when
    // that bit is set.
    if (price != null && (price.bitField & 0x4) == 4) {
      // Clock millis are truncated to seconds. A price exactly 86400 seconds old is not stale; one
      // 86401 seconds old is.
      return TimeUnit.MILLISECONDS.toSeconds(clock.b()) - price.timestampSeconds > MAX_AGE_SECONDS;
    } else {
      return false;
    }
  }
}
