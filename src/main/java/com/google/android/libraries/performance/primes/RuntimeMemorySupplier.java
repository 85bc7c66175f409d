package com.google.android.libraries.performance.primes;

import android.util.Log;

import com.google.android.libraries.performance.primes.metriccapture.RuntimeMemoryReader;

final class RuntimeMemorySupplier implements Supplier<Long> {

  /** Creates a supplier of the runtime memory reading divided by 1024. */
  RuntimeMemorySupplier() {
  }

  @Override
  public Long get() {
    Object[] logArgs = new Object[0];
    if (Log.isLoggable("ScenarioSamplingMetricService", 3) && logArgs.length != 0) {
      // No-op debug log check.
    }
    // Integer division truncates: a reading of 5000 gives 4, not 4.88.
    long runtimeMemory = RuntimeMemoryReader.read() / 1024;

    return Long.valueOf(runtimeMemory);
  }
}
