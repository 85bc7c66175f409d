package com.google.android.libraries.messaging.lighter.common;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A subclass of {@link ThreadPoolExecutor} that warns when tasks run longer than a timeout.
 */
final class TimeoutThreadPoolExecutor extends ThreadPoolExecutor {

  /** Name of this thread pool, for debugging purpose. */
  public final String name;

  /**
   * 3 minutes, i.e. 180000 ms, measured from submission, so time spent waiting in the queue counts
   * toward it.
   */
  private static final long TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(3);

  private final ScheduledExecutorService timeoutScheduler;

  /** Counter for each task */
  private final AtomicInteger taskCounter = new AtomicInteger(0);

  /** The set of running tasks */
  public final Set<Integer> runningTaskIds =
      Collections.newSetFromMap(new ConcurrentHashMap<Integer, Boolean>());

  TimeoutThreadPoolExecutor(
      ScheduledExecutorService timeoutScheduler,
      String name,
      int corePoolSize,
      int maximumPoolSize,
      TimeUnit unit,
      BlockingQueue<Runnable> workQueue,
      ThreadFactory threadFactory) {
    // Keep-alive is fixed at 1 unit; with SECONDS, threads above the core count exit after one
    // idle second.
    super(corePoolSize, maximumPoolSize, 1, unit, workQueue, threadFactory);
    this.timeoutScheduler = timeoutScheduler;
    this.name = name;
  }

  @Override
  public final void execute(Runnable command) {
    // Ids wrap to negative after 2^31 submissions. They only need to differ among tasks running at
    // the same time.
    int taskId = taskCounter.incrementAndGet();
    // We use a throwable to record the stack trace of this task, for convenience.
    Throwable throwable = new Throwable();

    // Scheduling the timeout callback.
    ScheduledFuture<?> future =
        timeoutScheduler.schedule(
            new TimeoutWarningTask(this, taskId, throwable),
            TIMEOUT_MILLIS,
            TimeUnit.MILLISECONDS);

    // Added before submission; otherwise a fast task could remove its id before it is added,
    // leaving a stale id that triggers a false warning.
    runningTaskIds.add(taskId);

    // Execute the task
    super.execute(new TrackedTask(this, command, taskId, future));
  }
}
