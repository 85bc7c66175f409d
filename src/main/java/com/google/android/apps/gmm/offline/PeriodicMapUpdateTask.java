/*
 * Drives the stall-checked periodic map update. When started and enabled, it hands its
 * StallDetectionTask to executor.a with a 30-minute value and keeps the returned future so stop
 * can cancel it. StallDetectionTask locks on this object, reads started, the timeout and
 * cancelled, and writes pendingFuture after each attempt.
 */
package com.google.android.apps.gmm.offline;

import com.google.au.proto.PriorityLevels;
import com.google.android.apps.gmm.offline.holder.ManagerHolder;
import com.google.android.apps.gmm.offline.backends.OfflineBackend;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.common.util.a.ce;
import com.google.common.util.a.cg;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

final class PeriodicMapUpdateTask implements PeriodicTask2 {
  // We set a timer for this; if this doesn't complete in this many seconds, then we report an
  // error.
  public final int timeoutAmount = 25;
  /**
   * Together with timeoutAmount, this makes StallDetectionTask wait up to 25 seconds for each
   * update.
   */
  public final TimeUnit timeUnit = TimeUnit.SECONDS;
  private final ServerParameters paramsProvider;
  public final cg executor;
  /**
   * The StallDetectionTask built in the constructor, reused every time a run is scheduled.
   */
  public final Runnable task;

  /**
   * Null before start, after stop, and after a start that found the task disabled.
   */
  @Nullable
  public ce<?> pendingFuture = null;
  public boolean started = false;

  /**
   * Only StallDetectionTask sets this, after a timeout; once it is true, isEnabled returns false.
   */
  public boolean cancelled = false;

  public PeriodicMapUpdateTask(
      ServerParameters parameters,
      cg executorService2,
      ExecutorService backgroundExecutor,
      ManagerHolder migrationLoader,
      StackTraceUtil stackTraceUtil,
      AnrWatchdogRegistrar anrRegistrar,
      OfflineBackend backend) {
    paramsProvider = parameters;
    executor = executorService2;
    task = new StallDetectionTask(
        this,
        backgroundExecutor,
        backend,
        migrationLoader,
        stackTraceUtil,
        parameters,
        anrRegistrar);
  }

  @Override
  public final synchronized void start() {
    // A second start while started does nothing, even if the first start found the task disabled
    // and scheduled nothing.
    if (started) {
      return;
    }
    started = true;
    if (isEnabled()) {
      pendingFuture = executor.a(
          task,
          30L,
          TimeUnit.MINUTES);
    }
  }

  @Override
  public final synchronized void stop() {
    // A running StallDetectionTask holds this object's lock, so stop waits for that run to finish
    // and then cancels the future it stored.
    started = false;
    ce<?> f = pendingFuture;
    if (f != null) {
      f.cancel(/* mayInterruptIfRunning= */ false);
      pendingFuture = null;
    }
  }

  /** Returns whether we should run the periodic offline maps update task. */
  public final synchronized boolean isEnabled() {
    // Once cancelled is set, the feature flags are not consulted.
    if (!cancelled) {
      // The feature is enabled when featureFlags contains LEVEL_FOUR minus one. A zero constant
      // reaches throw null, which throws NullPointerException.
      List enabledFeatures = paramsProvider.getOfflineMapsParameters().featureFlags;
      int feature = PriorityLevels.LEVEL_FOUR;
      int featureIndex = feature - 1;
      if (feature == 0) {
        throw null;
      }
      if (enabledFeatures.contains(featureIndex)) {
        return true;
      }
    }
    return false;
  }
}
