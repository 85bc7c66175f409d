package com.google.android.libraries.performance.primes;

import android.app.Application;
import android.util.Log;

import com.google.android.libraries.performance.primes.metriccapture.ActivityManagers;

/**
 * Supplies the total PSS of this process from Debug.MemoryInfo.getTotalPss, which reports
 * kilobytes.
 */
final class MemoryPssSupplier implements Supplier<Long> {

  private final Application app;

  /**
   * Creates a supplier of the total PSS of the current process.
   *
   * @param app the Android context
   */
  MemoryPssSupplier(Application app) {
    this.app = app;
  }

  @Override
  public Long get() {
    Object[] logArgs = new Object[0];
    if (Log.isLoggable("ScenarioSamplingMetricService", 3) && logArgs.length != 0) {
      // No-op debug log check.
    }
    // Only this process's pid is queried, so the result has exactly one entry at index 0.
    android.os.Debug.MemoryInfo memoryInfo =
        ActivityManagers.get(app)
        .getProcessMemoryInfo(new int[]{android.os.Process.myPid()})[0];

    return Long.valueOf(memoryInfo.getTotalPss());
  }
}
