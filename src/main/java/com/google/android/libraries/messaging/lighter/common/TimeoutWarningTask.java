package com.google.android.libraries.messaging.lighter.common;

/**
 * Timeout warning task that reports through {@link LogUtil} if the task has not yet completed
 * execution by the time this runs. If the task has completed by then it does nothing.
 */
final class TimeoutWarningTask implements Runnable {
  private final TimeoutThreadPoolExecutor executor;

  private final int taskId;

  private final Throwable timeoutInfo;

  @Override
  public final void run() {
    // Ids removed by a finished task make this a no-op. The check reads a concurrent set that
    // workers change at the same time.
    if (executor.runningTaskIds.contains(taskId)) {
      LogUtil.log(executor.name, "Task executed for too long: ");
    }
  }

  TimeoutWarningTask(TimeoutThreadPoolExecutor executor, int taskId, Throwable timeoutInfo) {
    this.executor = executor;
    this.taskId = taskId;
    this.timeoutInfo = timeoutInfo;
  }
}
