package com.google.android.apps.gmm.home.prefetch;

import com.google.android.apps.gmm.shared.tasks.BackgroundExecutor;
import com.google.android.apps.gmm.shared.startup.StartupEvent;
import com.google.android.apps.gmm.shared.util.threading.DefaultFutureCallback;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;
import com.google.common.util.a.bj;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.common.util.a.cg;
import com.google.common.util.a.ct;
import com.google.common.util.a.cx;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

/**
 * Implements the prefetch scheduler, which effectively performs the following:
 *
 *  * Waits until startup has fully completed before running anything.
 *  * Runs the pending tasks with the highest priority together; tasks with a priority of zero or
 *    less are dropped.
 *  * Holds a token for 100ms after running a batch while other tasks remain pending.
 */
public class PrefetchSchedulerImpl implements PrefetchScheduler {

  public static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/home/g/f");

  private final cg scheduledExecutor;
  private final BackgroundExecutor startupScheduler;
  public final AnalyticsLogger eventLogger;

  /**
   * These collections are guarded by this object's monitor; PrefetchTokenImpl, PrefetchCompletion
   * and PrefetchResultCallback lock the scheduler before touching them.
   */
  private final Set<Prefetchable> pendingTasks;
  public final Set<PrefetchToken> activeTokens;
  public final Map<PrefetchCategory, PrefetchState> states;

  /**
   * True while a runScheduled call is queued, so scheduleRun never queues a second one.
   */
  private final AtomicBoolean scheduled = new AtomicBoolean(false);

  @Inject
  public PrefetchSchedulerImpl(cg scheduledExecutor,
      BackgroundExecutor startupScheduler,
      AnalyticsLogger eventLogger) {
    this.pendingTasks = new android.support.v4.g.c_2<>();
    this.activeTokens = new android.support.v4.g.c_2<>();
    this.states = new android.support.v4.g.a_2<>();

    this.scheduledExecutor = scheduledExecutor;
    this.startupScheduler = startupScheduler;
    this.eventLogger = eventLogger;
  }

  @Override
  public final synchronized void schedule(final Prefetchable prefetchable) {
    pendingTasks.add(prefetchable);
    scheduleRun();
  }

  @Override
  public final void scheduleDelayed(final Prefetchable prefetchable, long delay, TimeUnit unit) {
    cc<?> task = scheduledExecutor.a(
        () -> schedule(prefetchable), delay, unit);
    DefaultFutureCallback callback = new DefaultFutureCallback<>();
    task.a(new bl<>(task, callback), scheduledExecutor);
  }

  @Override
  public final synchronized PrefetchToken newToken() {
    PrefetchToken token = new PrefetchTokenImpl(this);
    activeTokens.add(token);
    return token;
  }

  @Override
  public final synchronized void reset() {
    clearTasks();
    clearTokens();
  }

  private synchronized void clearTasks() {
    pendingTasks.clear();
  }

  private synchronized void clearTokens() {
    // Tokens already handed out stay usable; a later cancel removes nothing, and isActive reports
    // false.
    activeTokens.clear();
    scheduleRun();
  }

  final synchronized void scheduleRun() {
    // If no-one is holding a token, it's safe to run things.
    if (activeTokens.isEmpty()) {
      // getAndSet checks and marks in one step, so many calls before the run collapse into a
      // single queued runScheduled.
      if (!scheduled.getAndSet(true)) {
        startupScheduler.executeAfter(
            this::runScheduled, scheduledExecutor, StartupEvent.ON_STARTUP_FULLY_COMPLETE);
      }
    }
  }

  final synchronized void runScheduled() {
    // Cleared before running so the token cancels caused by this batch can queue the next run.
    scheduled.set(false);
    // A token taken after the run was queued blocks it; that token's cancel queues a fresh run.
    if (activeTokens.isEmpty()) {
      runTopPriority();
    }
  }

  private synchronized void runTopPriority() {
    Set<Prefetchable> allBackgroundTasks = new android.support.v4.g.c_2<>();
    Set<Prefetchable> currentBest = new android.support.v4.g.c_2<>();

    // Sort things into lists based on priority.
    int currentPriority = 0;
    for (Prefetchable task : pendingTasks) {
      int taskPriority = task.getPriority();
      if (taskPriority <= 0) {
        allBackgroundTasks.add(task);
      } else if (taskPriority > currentPriority){
        currentBest.clear();
        currentBest.add(task);
        currentPriority = taskPriority;
      } else if (taskPriority == currentPriority){
        currentBest.add(task);
      }
    }

    // Now, run all the tasks from the best priority.
    for (Prefetchable top : currentBest) {
      Executor executor = top.getExecutor().or(scheduledExecutor);
      executor.execute(() -> prefetch(top));
    }

    // Remember to remove the tasks we're running/skipping from later iterations.
    pendingTasks.removeAll(currentBest);
    pendingTasks.removeAll(allBackgroundTasks);

    // If there are more tasks to run, hold a token for a short while before the next run.
    if (!pendingTasks.isEmpty()) {
      // The delay token blocks runs for 100 ms; its cancel queues the next batch. If the delayed
      // cancel fails, ReleaseTokenCallback cancels it instead, so the scheduler is not left
      // blocked.
      PrefetchToken delayToken = newToken();
      final cc<PrefetchToken> future = scheduledExecutor.a(
          new TokenCancelCallable(delayToken), 100, TimeUnit.MILLISECONDS);
      ReleaseTokenCallback releaseCallback = new ReleaseTokenCallback(delayToken);
      future.a(new bl<>(future, releaseCallback), scheduledExecutor);
    }
  }

  /**
   * Holds a token from before execute until the task finishes or fails to start, so no other batch
   * runs meanwhile.
   */
  final synchronized void prefetch(Prefetchable prefetchable) {
    ct executor = new ct(scheduledExecutor);
    cx<Boolean> accepted = new cx<>();
    cx<Void> completed = new cx<>();
    PrefetchToken token = newToken();
    bj<Boolean> callback =
        new PrefetchResultCallback(PrefetchSchedulerImpl.this, prefetchable, completed, token);
    accepted.a(new bl<>(accepted, callback), executor);
    completed.a(
        new PrefetchCompletion(PrefetchSchedulerImpl.this, token, completed, accepted, prefetchable),
        executor);
    // Listeners are attached before execute is called, so they are in place however soon the task
    // settles its futures.
    prefetchable.execute(accepted, completed);
  }
}
