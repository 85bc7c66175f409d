package com.google.android.apps.gmm.search.session;

/**
 * A callable task that can be cancelled.
 */
public abstract class CancelableTask implements Runnable {
  /** Can't run this task if true. */
  public boolean cancelled = false;

  CancelableTask() {}

  @Override
  public final void run() {
    // The flag is checked only when run starts; setting it while perform is running does not stop
    // that work.
    if (!cancelled) {
      perform();
    }
  }

  /**
   * Does the task's work; only called while the task isn't cancelled.
   */
  abstract void perform();
}
