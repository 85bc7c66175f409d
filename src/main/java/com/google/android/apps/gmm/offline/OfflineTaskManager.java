/*
 * Builds three PeriodicTask2 instances that share one StackTraceUtil and one AnrWatchdogRegistrar,
 * then starts or stops all of them in insertion order while holding the manager's lock. The
 * refresh scheduler gets both executors, while the map update and sync tasks get only
 * backgroundExecutor. The registrar is built on the Application context with backgroundExecutor.
 */
package com.google.android.apps.gmm.offline;

import android.app.Application;

import com.google.android.apps.gmm.offline.holder.ManagerHolder;
import com.google.android.apps.gmm.offline.routes.OfflineEventLogger;
import com.google.android.apps.gmm.offline.backends.OfflineBackend;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.clock.Clock;
import com.google.common.util.a.cg;

import java.util.ArrayList;
import java.util.List;

/** Starts and stops the periodic offline tasks. */
public class OfflineTaskManager {
  private final List<PeriodicTask2> tasks = new ArrayList<>();

  public OfflineTaskManager(
      Application application,
      ServerParameters serverParameters,
      Clock clock,
      ManagerHolder migrationLoader,
      OfflineEventLogger offlineEventLogger,
      cg executor,
      cg backgroundExecutor,
      DownloadQuota downloadQuota,
      OfflineBackend backend) {
    // This single StackTraceUtil is shared by the first two tasks.
    StackTraceUtil stackTraceUtil = new StackTraceUtil(new ComponentHolder(),
        new ThreadDumpPolicy());

    // One registrar is shared, so its registered flag limits debug_anr registration to a single
    // time across both tasks that receive it.
    AnrWatchdogRegistrar anrRegistrar = new AnrWatchdogRegistrar(application, backgroundExecutor);

    tasks.add(new OfflineRefreshScheduler(
        serverParameters,
        clock,
        migrationLoader,
        executor,
        backgroundExecutor,
        stackTraceUtil,
        anrRegistrar));
    // backgroundExecutor fills both executor parameters, so this task schedules its runs on, and
    // submits each update to, the same executor.
    tasks.add(new PeriodicMapUpdateTask(
        serverParameters,
        backgroundExecutor,
        backgroundExecutor,
        migrationLoader,
        stackTraceUtil,
        anrRegistrar,
        backend));
    tasks.add(
        new PeriodicSyncTask(
        serverParameters, backgroundExecutor, downloadQuota, offlineEventLogger, backend));
  }

  /**
   * Repeated start calls behave differently per task: the map update task ignores them while it is
   * started, and the sync task cancels its earlier future and schedules again.
   */
  public synchronized final void start() {
    for (PeriodicTask2 task : tasks) {
      task.start();
    }
  }

  public synchronized final void stop() {
    for (PeriodicTask2 task : tasks) {
      task.stop();
    }
  }
}
