/*
 * Calls scheduleCleanup, tells the region manager's reset listener, then sends the result of the
 * backend reset through the event sender.
 */
package com.google.android.apps.gmm.offline;

/** Resets all regions. */
final class ResetRegionsTask implements Runnable {
  private final OfflineManager manager;

  @Override
  public final void run() {
    OfflineManager manager = this.manager;
    manager.scheduleCleanup();
    OfflineRegionManager regions = manager.regionsProvider.get();
    // onReset is called before backends.resetRegions(), so the listener runs first.
    regions.resetListener.onReset();
    regions.eventSender.send(
        regions
            .backends.resetRegions());
  }

  ResetRegionsTask(OfflineManager manager) {
    this.manager = manager;
  }
}
