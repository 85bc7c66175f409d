package com.google.android.apps.gmm.shared.util.threading;

import com.google.android.apps.gmm.shared.util.Clock;
import com.google.common.util.a.cg;

import java.util.concurrent.TimeUnit;

/**
 * Runs a task at most once per interval: a schedule call while a run is pending does nothing, and
 * a run comes no sooner than the interval after the previous one.
 */
public final class Throttler {
  private final Clock clock;
  private final cg executor;
  private final Runnable task;
  private boolean pending;
  private long lastRunMillis = Long.MIN_VALUE;

  public Throttler(Clock clock, cg executor, Runnable task) {
    this.clock = clock;
    this.executor = executor;
    this.task = task;
  }

  /** Has the task run once, delayMillis after the previous run, unless a run is already due. */
  public synchronized void schedule(long delayMillis) {
    if (pending) {
      return;
    }
    pending = true;
    long now = clock.elapsedRealtime();
    long wait = lastRunMillis == Long.MIN_VALUE ? 0 : Math.max(0, lastRunMillis + delayMillis - now);
    executor.schedule(this::run, wait, TimeUnit.MILLISECONDS);
  }

  private void run() {
    synchronized (this) {
      pending = false;
      lastRunMillis = clock.elapsedRealtime();
    }
    task.run();
  }
}
