/*
 * Creates timeline tasks and records metrics for them. createTask counts a start, looks up the
 * account on the executor, bounds that lookup with a timeout and passes the result through
 * TimelineFetchFunction. That yields a TimelineBatch future, which it wraps in a TimelineCall. A
 * TimelineResultCallback is attached to that future, and onBatch attaches a FailureLoggingCallback
 * to the fetch's outcome future. onBatch for a missing batch, onOutcome and onError each add one
 * count to the TIMELINE_TASK_RESULT metric when its counter exists.
 */
package com.google.android.apps.gmm.place.timeline.service;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.mapsactivity.api.MapsActivityManager;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.ClearcutEventBuilder;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.ClearcutEventCode;
import com.google.android.apps.gmm.util.metrics.CodeTableOne;
import com.google.android.gms.clearcut.i_2;
import com.google.common.util.a.ax;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.common.util.a.cg;
import com.google.common.util.a.dm;
import com.google.common.util.a.dn;

import dagger.Lazy;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class TimelineTaskCreator implements TimelineTaskFactory {
  public final MapsActivityManager activityStore;
  public final AnalyticsLogger clientMetrics;
  /**
   * Resolved only inside TimelineFetchCallable, on the executor.
   */
  public final Lazy<AccountManager2> authProvider;
  public final cg executor;
  /**
   * Fixed at 5 by the private constructor; bounds the account lookup in createTask.
   */
  private final long timeoutSeconds;
  /**
   * Fixed at 20 by the private constructor.
   */
  public final long retryTimeoutSeconds;

  @f.b.a_2
  public TimelineTaskCreator(
      MapsActivityManager activityStore,
      AnalyticsLogger clientMetrics,
      Lazy<AccountManager2> authProvider,
      cg executor) {
    // Passes an extra byte that the private constructor ignores; that constructor sets both
    // timeouts.
    this(activityStore, clientMetrics, authProvider, executor, (byte) 0);
  }

  private TimelineTaskCreator(
      MapsActivityManager activityStore,
      AnalyticsLogger clientMetrics,
      Lazy<AccountManager2> authProvider,
      cg executor,
      byte unused) {
    this.activityStore = activityStore;
    this.clientMetrics = clientMetrics;
    this.authProvider = authProvider;
    this.executor = executor;
    timeoutSeconds = 5L;
    retryTimeoutSeconds = 20L;
  }

  @Override public final TimelineCall createTask(TimelineRequest request) {
    i_2 startCounter =
        ((ClearcutCounter) clientMetrics.getMetric(ClearcutEventCode.TIMELINE_TASK_STARTED)).counter;
    // A metric counter can be null, so every count in this class is guarded like this; the start
    // count is added before any work is submitted.
    if (startCounter != null) {
      startCounter.a(0L, 1L);
    }

    // The lookup is submitted to the executor, so createTask returns without waiting for it.
    cc accountIds = executor
        .a(new TimelineFetchCallable(this, request));
    long timeout = timeoutSeconds;
    TimeUnit timeUnit = TimeUnit.SECONDS;
    ScheduledExecutorService timer = executor;
    cc timedAccountIds;
    // Cancels the lookup if it has not finished within the timeout.
    if (!accountIds.isDone()) {
      // The same dn runnable is both scheduled on the timer and added as a listener on the lookup,
      // so it runs on whichever comes first. The timer future is stored in purgedAccountIds.b.
      dm purgedAccountIds = new dm(accountIds);
      timedAccountIds = purgedAccountIds;
      Runnable canceller = new dn(purgedAccountIds);
      ScheduledFuture<?> timeoutFuture = timer.schedule(
          canceller,
          timeout,
          timeUnit);
      purgedAccountIds.b = timeoutFuture;
      accountIds.a(canceller, ax.INSTANCE);
    } else {
      // A lookup that has already finished needs no timer and is used as is.
      timedAccountIds = accountIds;
    }
    // TimelineFetchFunction turns the time-limited lookup result into the future of the batch.
    cc<TimelineBatch> outcomes = com.google.common.util.a.s.a(
        timedAccountIds,
        new TimelineFetchFunction(this, request),
        ax.INSTANCE);
    TimelineCall task =
        new UploadStatus(outcomes);
    cc<TimelineBatch> batchFuture = task.getOutcomes();
    cc<TimelineBatch> wiring = batchFuture;
    // The callback goes on the same future the returned task exposes, so results are logged
    // whether or not the caller ever reads them.
    bl<TimelineBatch> callbackListener = new bl(
        wiring,
        new TimelineResultCallback(this));
    wiring.a(callbackListener, ax.INSTANCE);
    return task;
  }

  /**
   * The switch has only a default branch, so every MissingState value logs the same code,
   * toIndex(20), and returns before results are read.
   */
  final void onBatch(TimelineBatch batch) {
    if (batch.getMissing().isPresent()) {
      ClearcutEventBuilder event =
          (ClearcutEventBuilder) clientMetrics.getMetric(ClearcutEventCode.TIMELINE_TASK_RESULT);
      switch (batch.getMissing().get()) {
        default: {
          int code = CodeTableOne.toIndex(20);
          i_2 counter = event.counter;
          if (counter != null) {
            counter.a(code, 1L);
          }
          break;
        }
      }
      return;
    }

    // Guava's Optional.get throws IllegalStateException when absent, so a batch without a missing
    // marker must carry results.
    FetchResult result = batch.getResults().get();

    cc<RpcOutcome> firstOutcome = result.getOutcomeFuture();
    bl<RpcOutcome> logger = new bl(firstOutcome,
        new FailureLoggingCallback(this));
    // The outcome itself is logged later by the callback, not here.
    firstOutcome.a(logger, ax.INSTANCE);
  }

  /**
   * An error outcome logs CODE_7 for RPC_FAILED and CODE_23 for RPC_OK_ERROR_STATUS; an outcome
   * without an error logs CODE_2.
   */
  final void onOutcome(RpcOutcome outcome) {
    if (outcome.getErrorKind().isPresent()) {
      ClearcutEventBuilder event =
          (ClearcutEventBuilder) clientMetrics.getMetric(ClearcutEventCode.TIMELINE_TASK_RESULT);
      int code = CodeTableOne.toIndex(outcome.getErrorKind().get() == RpcErrorKind.RPC_FAILED
          ? CodeTableOne.CODE_7
          : outcome.getErrorKind().get() == RpcErrorKind.RPC_OK_ERROR_STATUS
              ? CodeTableOne.CODE_23
              : CodeTableOne.CODE_7);
      i_2 counter = event.counter;
      if (counter != null) {
        counter.a(code, 1L);
      }
    } else {
      ClearcutEventBuilder event =
          (ClearcutEventBuilder) clientMetrics.getMetric(ClearcutEventCode.TIMELINE_TASK_RESULT);
      int code = CodeTableOne.toIndex(CodeTableOne.CODE_2);
      i_2 counter = event.counter;
      if (counter != null) {
        counter.a(code, 1L);
      }
    }
  }

  /**
   * A TimeoutException maps to CODE_18 and every other throwable to CODE_19.
   */
  final void onError(Throwable t) {
    ClearcutEventBuilder event =
        (ClearcutEventBuilder) clientMetrics.getMetric(ClearcutEventCode.TIMELINE_TASK_RESULT);
    int code = CodeTableOne.toIndex(t instanceof TimeoutException
        ? CodeTableOne.CODE_18
        : CodeTableOne.CODE_19);
    i_2 counter = event.counter;
    if (counter != null) {
      counter.a(code, 1L);
    }
  }
}
