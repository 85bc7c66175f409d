package com.google.android.libraries.messaging.lighter.common;

import java.util.concurrent.ScheduledFuture;

/**
 * Task wrapper that removes itself from a {@link TimeoutThreadPoolExecutor} task set on completion
 * and cancels its associated timeout.
 */
final class TrackedTask implements Runnable {

  private final TimeoutThreadPoolExecutor executor;

  private final Runnable task;

  private final int taskId;

  private final ScheduledFuture<?> timeoutFuture;

  @Override
  public final void run() {
    // The id is removed only after the task returns, so the warning check sees the task as running
    // throughout.
    task.run();
    executor.runningTaskIds.remove(taskId);
    // Not interrupting, since the warning task only reads the id set.
    timeoutFuture.cancel(false);
  }

  TrackedTask(
      TimeoutThreadPoolExecutor executor,
      Runnable task,
      int taskId,
      ScheduledFuture<?> timeoutFuture) {
    this.executor = executor;
    this.task = task;
    this.taskId = taskId;
    this.timeoutFuture = timeoutFuture;
  }
}
