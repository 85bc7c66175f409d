/*
 * Schedules an OfflineStatusReporter, built with this task, on the background executor with a
 * 30-minute value, gated by a server feature flag. Each start cancels any earlier future and
 * schedules again when enabled, and stop clears started and cancels the stored future. All three
 * methods lock on this object.
 */
package com.google.android.apps.gmm.offline;

import com.google.au.proto.PriorityLevels;
import com.google.android.apps.gmm.offline.routes.OfflineEventLogger;
import com.google.android.apps.gmm.offline.backends.OfflineBackend;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.common.util.a.ce;
import com.google.common.util.a.cg;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

final class PeriodicSyncTask implements PeriodicTask2 {
  public boolean started = false;
  private final cg executor;
  private final ServerParameters paramsProvider;
  /**
   * Created once in the constructor and reused for every scheduling.
   */
  private final Runnable task;

  @Nullable
  private ce<?> pendingFuture = null;

  public PeriodicSyncTask(
      ServerParameters parameters,
      cg backgroundExecutor,
      DownloadQuota downloadQuota,
      OfflineEventLogger offlineEventLogger,
      OfflineBackend backend) {
    this.executor = backgroundExecutor;
    this.paramsProvider = parameters;
    this.task = new OfflineStatusReporter(this, backend, offlineEventLogger, downloadQuota);
  }

  @Override
  public final synchronized void start() {
    // Cancelling first keeps a repeated start from leaving an older future scheduled alongside the
    // new one.
    if (pendingFuture != null) {
      pendingFuture.cancel(/* mayInterruptIfRunning= */ false);
    }

    // When the flag is off, nothing new is scheduled and started is left unset.
    if (isEnabled()) {
      started = true;
      pendingFuture = executor.a(
          task, 30L, TimeUnit.MINUTES);
    }
  }

  @Override
  public synchronized final void stop() {
    started = false;
    if (pendingFuture != null) {
      pendingFuture.cancel(/* mayInterruptIfRunning= */ false);
      pendingFuture = null;
    }
  }

  public synchronized final boolean isEnabled() {
    List enabledFeatures = paramsProvider.getOfflineMapsParameters().featureFlags;
    // The feature is enabled when featureFlags contains LEVEL_TWO minus one; this task has no
    // cancelled flag.
    int feature = PriorityLevels.LEVEL_TWO;
    int featureIndex = feature - 1;
    if (feature == 0) {
      throw null;
    }
    return enabledFeatures.contains(featureIndex);
  }
}
