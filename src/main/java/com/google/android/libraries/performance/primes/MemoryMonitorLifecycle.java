/*
 * Holds the configuration, executor supplier, lifecycle registry, a started flag and two future
 * slots shared by a create listener and a destroy listener, both built with this instance.
 */
package com.google.android.libraries.performance.primes;

import android.app.Application;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * State shared by the activity listeners that schedule memory sampling.
 */
final class MemoryMonitorLifecycle {
  public final AtomicBoolean started = new AtomicBoolean(false);
  public final MemoryMonitorConfig config;
  public final Supplier<ScheduledExecutorService> executor;
  public final LifecycleRegistry lifecycle;

  /**
   * Both start null; nothing in this class assigns them.
   */
  public ScheduledFuture<?> delayFuture;
  public ScheduledFuture<?> sampleFuture;

  /** Listener for Activity-destroy. */
  public final ActivityDestroyListener listener = new MonitorDestroyListener(this);

  /** Listener for Activity-create. */
  public final ActivityCreateListener callback = new MonitorCreateListener(this);

  MemoryMonitorLifecycle(MemoryMonitorConfig config, Application app,
      Supplier<ScheduledExecutorService> executor) {
    // Looks up the registry for the application, then delegates to the private constructor.
    this(config, executor, LifecycleRegistry.getInstance(app));
  }

  private MemoryMonitorLifecycle(
      MemoryMonitorConfig config,
      Supplier<ScheduledExecutorService> executor, LifecycleRegistry lifecycle) {
    this.config = config;
    this.executor = executor;
    this.lifecycle = lifecycle;
  }
}
