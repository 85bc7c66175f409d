/*
 * Holds two longs, a wall-clock time and an elapsed time, both fixed at construction.
 */
package com.google.android.libraries.performance.primes;

/**
 * A pair of timestamps.
 */
final class TimestampPair {
  public final long wallTime;
  public final long elapsedTime;

  TimestampPair(long wallTime, long elapsedTime) {
    this.wallTime = wallTime;
    this.elapsedTime = elapsedTime;
  }
}
