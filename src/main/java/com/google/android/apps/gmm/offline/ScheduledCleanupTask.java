package com.google.android.apps.gmm.offline;

/** Runs the delayed cleanup of the usage tracker. */
final class ScheduledCleanupTask implements Runnable {
  private final OfflineManager manager;

  @Override
  public final void run() {
    // Runs on the scheduler after the delay set in scheduleCleanup.
    manager.usageTracker.runCleanup();
  }

  ScheduledCleanupTask(OfflineManager manager) {
    this.manager = manager;
  }
}
