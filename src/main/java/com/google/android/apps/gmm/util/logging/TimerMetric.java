package com.google.android.apps.gmm.util.logging;

import javax.annotation.Nullable;

/** Holds a metric's timer; without a logger it is null, and callers check before timing. */
public final class TimerMetric {
  @Nullable public final com.google.android.gms.clearcut.u timer;

  public TimerMetric(@Nullable com.google.android.gms.clearcut.u timer) {
    this.timer = timer;
  }
}
