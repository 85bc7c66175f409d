package com.google.android.apps.gmm.home.prefetch;

import com.google.common.util.a.cx;

/** Utility which dispatches the task to the inner task, threading through the right futures. */
final class TaskRunnable implements Runnable {

  private final VisibilityPrefetchTask task;

  private final cx<Boolean> future;
  private final cx<Void> completion;

  @Override
  public void run() {
    // The wrapped task gets the scheduler's own futures, so its result decides the category state
    // and the token.
    task.tracker.prefetchTask.execute(future, completion);
  }

  TaskRunnable(VisibilityPrefetchTask task,
      cx<Boolean> future,
      cx<Void> completion) {
    this.task = task;
    this.future = future;
    this.completion = completion;
  }
}
