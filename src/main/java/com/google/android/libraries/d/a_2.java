package com.google.android.libraries.d;

/**
 * The clock under the short name most of the app's callers use: {@link #b} is the wall clock and
 * {@link #c} the time since boot, both in milliseconds.
 */
public interface a_2 extends com.google.android.libraries.time.Clock {

  default long b() {
    return currentTimeMillis();
  }

  default long c() {
    return elapsedRealtime();
  }
}
