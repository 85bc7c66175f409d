package com.google.android.libraries.time;

import android.os.SystemClock;

/**
 * The device's wall and elapsed-time clocks, behind an interface so that tests can set the time.
 * The other readings are derived from {@link #currentTimeMillis} and {@link #elapsedRealtime}.
 */
public interface Clock {

  /** Wall time, in milliseconds since the epoch. */
  default long currentTimeMillis() {
    return System.currentTimeMillis();
  }

  /** Milliseconds since boot, including deep sleep. */
  default long elapsedRealtime() {
    return SystemClock.elapsedRealtime();
  }

  /** Nanoseconds since boot, including deep sleep. */
  default long elapsedRealtimeNanos() {
    return elapsedRealtime() * 1_000_000L;
  }

  /** Milliseconds since boot, not counting deep sleep. */
  default long uptimeMillis() {
    return SystemClock.uptimeMillis();
  }

  default long now() {
    return currentTimeMillis();
  }

  default long nowMillis() {
    return currentTimeMillis();
  }

  default long millis() {
    return currentTimeMillis();
  }

  default long currentTime() {
    return currentTimeMillis();
  }

  default long getCurrentTimeMillis() {
    return currentTimeMillis();
  }

  default long currentTimeSeconds() {
    return currentTimeMillis() / 1000L;
  }

  default long elapsedMillis() {
    return elapsedRealtime();
  }

  default long getTimeMillis() {
    return currentTimeMillis();
  }

  default long getTime() {
    return currentTimeMillis();
  }

  /** The wall clock under the name of the short-named callers ({@link com.google.android.libraries.d.a_2}). */
  default long b() {
    return currentTimeMillis();
  }

  /** The time since boot under the name of the short-named callers. */
  default long c() {
    return elapsedRealtime();
  }
}
