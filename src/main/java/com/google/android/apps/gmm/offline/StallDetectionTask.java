/*
 * Runs one periodic offline update with a time limit. When the update overruns, it counts a stall,
 * disables the owning PeriodicMapUpdateTask, logs a chain of selected thread stack traces and, if
 * a flag allows, registers the ANR watchdog. The whole run holds the owning task's lock, so that
 * task's start, stop and isEnabled wait for it. After every attempt that passes the started and
 * enabled check, the run writes the task's pendingFuture, which schedules this runnable again.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.holder.ManagerHolder;
import com.google.android.apps.gmm.offline.backends.OfflineBackend;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.PoolThread;
import com.google.android.apps.gmm.util.logging.ClearcutEventBuilder;
import com.google.android.apps.gmm.util.metrics.OfflineStats;
import com.google.android.gms.clearcut.i_2;
import com.google.au.proto.PriorityLevels;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

final class StallDetectionTask implements Runnable {
  /**
   * The owning task serves as the lock and as the source of started, the timeout, the executor and
   * pendingFuture.
   */
  private final PeriodicMapUpdateTask task;
  private final ExecutorService executor;
  private final OfflineBackend backend;
  private final ManagerHolder statsProvider;
  private final StackTraceUtil stackDumper;
  private final ServerParameters paramsProvider;
  private final AnrWatchdogRegistrar anrRegistrar;

  StallDetectionTask(
      PeriodicMapUpdateTask task,
      ExecutorService backgroundExecutor,
      OfflineBackend backend,
      ManagerHolder migrationLoader,
      StackTraceUtil stackTraceUtil,
      ServerParameters parameters,
      AnrWatchdogRegistrar anrRegistrar) {
    this.task = task;
    this.executor = backgroundExecutor;
    this.backend = backend;
    this.statsProvider = migrationLoader;
    this.stackDumper = stackTraceUtil;
    this.paramsProvider = parameters;
    this.anrRegistrar = anrRegistrar;
  }

  @Override
  public final void run() {
    synchronized(task) {
      // The check is made under the lock, so a stop that came in since scheduling is seen. When
      // the check fails, nothing runs and nothing is rescheduled, which ends the cycle; after a
      // timeout sets cancelled, the next run stops here.
      boolean startedAndEnabled = task.started && task.isEnabled();
      if (startedAndEnabled) {
        // Run the periodic update in another thread. We can then wait for it using a timeout, and
        // check whether it has stalled in some way.
        Future future = executor.submit(() -> backend.runPeriodicUpdate());
        try {
          // The thread blocks for up to 25 seconds. On timeout the submitted update is not
          // cancelled here.
          future.get(task.timeoutAmount, task.timeUnit);
        } catch (TimeoutException e) {
          // Timed out. It has apparently stalled.
          ClearcutEventBuilder clearcutStats =
              (ClearcutEventBuilder) statsProvider.delegate.get(OfflineStats.STALLED_UPDATE_COUNT);
          // The stall count is skipped when the stats entry has no builder.
          i_2 clearcut = clearcutStats.builder;
          if (clearcut != null) {
            clearcut.a(0L, 1L);
          }

          // Log it
          task.cancelled = true;
          // Stacks are captured only after a timeout, across all live threads, and filtered in the
          // loop below.
          Map<Thread, StackTraceElement[]> threadMap = Thread.getAllStackTraces();
          StackTraceSnapshot head = null;
          StackTraceSnapshot prev = null;
          for (Map.Entry<Thread, StackTraceElement[]> entry : threadMap.entrySet()) {
            Thread thread = entry.getKey();
            StackTraceElement[] stackTrace = entry.getValue();
            // snapshot defaults to prev, so a skipped thread carries the last captured snapshot
            // forward and prev is never null once head is set.
            StackTraceSnapshot snapshot = prev;
            // A thread is kept if it is a PoolThread whose pool is in backgroundThreadPools, or if
            // hasAppFrame accepts its stack.
            if ((thread instanceof PoolThread
                  && StackTraceUtil.backgroundThreadPools.contains(
                    ((PoolThread) thread).getThreadPool()))
                || StackTraceUtil.hasAppFrame(stackTrace)) {
              // Capture this trace
              snapshot = StackTraceUtil.snapshotThread(thread, stackTrace);
              if (head == null) {
                head = snapshot;
              } else {
                if (prev == null) {
                  throw new NullPointerException();
                }
                // Snapshots are chained through initCause, so head logs with each later capture as
                // its cause; for example, kept threads A, B and C log as A caused by B, which is
                // caused by C.
                prev.initCause(snapshot);
              }
            }
            prev = snapshot;
          }

          // When no thread was kept, nothing is logged.
          if (head != null) {
            Logger.logException(head);
          }

          // If enabled, also check for an ANR.
          List enabledFeatures = paramsProvider.getOfflineMapsParameters().featureFlags;
          // Registering the ANR watchdog depends on LEVEL_FIVE minus one being in featureFlags, a
          // separate flag from the one that gates the update task.
          int feature = PriorityLevels.LEVEL_FIVE;
          int featureIndex = feature - 1;
          if (feature == 0) {
            throw null;
          }
          if (enabledFeatures.contains(featureIndex)) {
            // register acts only once per registrar, so repeated stalls add no further receivers.
            anrRegistrar.register();
          }

        } catch (InterruptedException e) {
          // This restores the interrupt flag. The reschedule below runs after this catch and after
          // a failed update alike.
          Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
        }

        // Regardless of the outcome, we need to reschedule here.
        task.pendingFuture = task.executor.a(
            task.task,
            30L,
            TimeUnit.MINUTES);
      }
    }
  }
}
