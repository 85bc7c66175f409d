package com.google.android.libraries.performance.primes;

import app.messages.Placement;

/**
 * Supplies extra metric data.
 */
public interface MetricSupplier {
  Placement get();
}
