package com.google.android.apps.gmm.personalplaces.planning.shortlist;

/**
 * Clears the queued flag and, if enabled, runs the pending retry and then sends pending updates.
 */
final class FinishLoadRunnable implements Runnable {

  private final PlanSharingManager manager;

  FinishLoadRunnable(PlanSharingManager manager) {
    this.manager = manager;
  }

  @Override
  public void run() {
    synchronized (manager) {
      manager.retryQueued = false;
      if (!manager.retryEnabled) {
        return;
      }
      manager.runPendingRetry();
    }
    // Called outside the lock, and only when retrying is enabled, because the disabled branch
    // returns early.
    manager.sendPendingUpdates();
  }
}
