package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import java.io.IOException;

/**
 * Task that writes through the owner's prefetcher on the background thread pool.
 */
final class BackgroundSaveTask implements Runnable {
  /**
   * The saved route manager that owns the task.
   */
  private final SavedRouteManager owner;

  /**
   * Must run on the background thread pool, which is checked before writing. An IOException from
   * the write is swallowed, so a failed write produces no error for the caller.
   */
  @Override
  public final void run() {
    SavedRouteManager owner = this.owner;
    ThreadType.BACKGROUND_THREADPOOL.checkThread(true);
    try {
      owner.prefetcher.write("str");
    } catch (IOException e) {
      // Ignore the failure.
    }
  }

  BackgroundSaveTask(SavedRouteManager owner) {
    this.owner = owner;
  }
}
