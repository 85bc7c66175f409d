package com.google.android.apps.gmm.renderer;

/**
 * A fade between 0 and 1 over time: its value at a time t is (t - startTime) / (endTime -
 * startTime), clamped to [0, 1]. A reverse fade has its end before its start.
 */
public final class FadeTimer {
  public long startTime;
  public long endTime;

  /** Starts fully faded in (value 1) when faded is true, else at 0. */
  public FadeTimer(boolean faded) {
    if (faded) {
      startTime = Long.MIN_VALUE / 2;
      endTime = Long.MIN_VALUE / 2 + 1;
    } else {
      startTime = Long.MAX_VALUE / 2;
      endTime = Long.MAX_VALUE / 2 + 1;
    }
  }

  /** Goes from 0 to 1 over the duration from now. */
  public void fadeOut(long now, long durationMillis) {
    startTime = now;
    endTime = now + durationMillis;
  }

  /** Goes from 1 back to 0 over the duration from now. */
  public void startReverseFade(long now, long durationMillis) {
    startTime = now + durationMillis;
    endTime = now;
  }
}
