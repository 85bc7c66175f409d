/*
 * Keeps a list of metric buffers and empties each one when resources are released. The factory
 * always adds one buffer, and adds one more first when Flags.isEnabled() is true. releaseResources
 * walks that list and clears each buffer's entries while holding that buffer's own lock object.
 * The base class receives the config, application, flags supplier and executor supplier with
 * default priority.
 */
package com.google.android.libraries.performance.primes;

import android.app.Application;

import com.google.android.libraries.performance.primes.config.PrimesConfig;
import com.google.android.libraries.performance.primes.scenario.sampling.MetricBuffer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class CacheClearingService
    extends BaseMetricService {

  private static final long TIMEOUT_MS = TimeUnit.SECONDS.toMillis(2L);

  private static final long DELAY_MS = TimeUnit.SECONDS.toMillis(1L);

  static CacheClearingService create(
      PrimesConfig config,
      Application app,
      Supplier<CameraEngine> flags,
      Supplier<ScheduledExecutorService> executorSupplier) {

    // Sized for two, the most this factory adds: one buffer when the flag is on and one that is
    // always added.
    List<MetricBuffer> sensitiveServices = new ArrayList<>(2);
    if (Flags.isEnabled()) {
      Supplier<Long> memoryPssSensitiveSupplier = new MemoryPssSupplier(app);
      sensitiveServices.add(new MetricBuffer());
    }
    Supplier<Long> runtimeMemorySensitiveSupplier = new RuntimeMemorySupplier();
    sensitiveServices.add(new MetricBuffer());
    return new CacheClearingService(
        app, config, flags, executorSupplier, sensitiveServices);
  }

  private final List<MetricBuffer> services;

  private CacheClearingService(
      Application app,
      PrimesConfig config,
      Supplier<CameraEngine> flags,
      Supplier<ScheduledExecutorService> executorSupplier,
      List<MetricBuffer> services) {
    super(config, app, flags, executorSupplier, Priorities.DEFAULT);
    new Object();
    this.services = services;
  }

  @Override
  final void releaseResources() {
    for (MetricBuffer service : services) {
      // Clearing runs under the buffer's lock object, so it cannot interleave with other code that
      // synchronizes on the same lock.
      synchronized(service.lock) {
        service.entries.clear();
      }
    }
  }
}
