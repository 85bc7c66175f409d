/*
 * Holds one speed reading for a span between two millisecond times; only the start time stays
 * reassignable.
 */
package com.google.android.apps.gmm.directions.vehicle;

public final class SpeedSample {
  public long startTimeMs;
  public final long endTimeMs;
  public final float speed;

  public SpeedSample(long startTimeMs, long endTimeMs, float speed) {
    this.startTimeMs = startTimeMs;
    this.endTimeMs = endTimeMs;
    this.speed = speed;
  }
}
