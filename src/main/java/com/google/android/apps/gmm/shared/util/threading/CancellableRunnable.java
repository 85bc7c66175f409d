package com.google.android.apps.gmm.shared.util.threading;

import javax.annotation.Nullable;

/**
 * Runs a task unless it was cancelled first. Callers cancel by clearing the task's reference,
 * under whichever of the names below they use; a run finds it cleared and does nothing.
 */
public final class CancellableRunnable implements Runnable {
  @Nullable public volatile Runnable runnable;
  @Nullable public volatile Runnable delegate;
  @Nullable public volatile Runnable callback;
  @Nullable public volatile Runnable target;
  @Nullable public volatile Runnable task;

  public CancellableRunnable(Runnable runnable) {
    this.runnable = runnable;
    this.delegate = runnable;
    this.callback = runnable;
    this.target = runnable;
    this.task = runnable;
  }

  @Override
  public final void run() {
    Runnable toRun = runnable;
    if (toRun != null && delegate != null && callback != null && target != null && task != null) {
      toRun.run();
    }
  }
}
