/*
 * Immutable pair of a clock timestamp in milliseconds and the speed recorded at that moment.
 */
package com.google.android.apps.gmm.navigation.service.speed;

final class SpeedSample {

  public final long timestampMillis;

  public final float speed;

  SpeedSample(long timestampMillis, float speed) {
    this.timestampMillis = timestampMillis;
    this.speed = speed;
  }
}
