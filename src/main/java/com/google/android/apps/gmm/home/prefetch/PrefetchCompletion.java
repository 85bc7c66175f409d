package com.google.android.apps.gmm.home.prefetch;

import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.util.a.cx;

/**
 * Listener run when a prefetch's completion future is done.
 *
 * This will mark that this particular category has been completed, unless it was cancelled.
 */
final class PrefetchCompletion implements Runnable {

  private final PrefetchSchedulerImpl scheduler;

  private final PrefetchToken token;
  private final cx<?> completionFuture;
  private final cx<?> taskFuture;
  private final Prefetchable task;

  @Override
  public void run() {
    // Ensure that the token always gets cancelled when done!
    if (token.isActive()) {
      token.cancel();
    }

    // If it was cancelled, then do nothing.
    if (completionFuture.isCancelled()) {
      // Intentionally do nothing.
    } else {
      // If execute wasn't called before, log something.
      if (!taskFuture.isDone()) {
        Logger.logMessage("Prefetch was marked as completed but never started");
      }
      // Otherwise, mark the category as completed.
      synchronized (scheduler) {
        scheduler.states.put(task.getCategory(), PrefetchState.COMPLETED);
      }
    }
  }

  PrefetchCompletion(PrefetchSchedulerImpl scheduler,
      PrefetchToken token,
      cx<?> completionFuture,
      cx<?> taskFuture, Prefetchable task) {
    this.scheduler = scheduler;
    this.token = token;
    this.completionFuture = completionFuture;
    this.taskFuture = taskFuture;
    this.task = task;
  }
}
