package com.google.android.apps.gmm.util.logging;

import javax.annotation.Nullable;

/** Holds a metric's counter; without a logger it is null, and callers check before counting. */
public final class CounterMetric {
  @Nullable public final com.google.android.gms.clearcut.i_2 counter;

  public CounterMetric(@Nullable com.google.android.gms.clearcut.i_2 counter) {
    this.counter = counter;
  }
}
