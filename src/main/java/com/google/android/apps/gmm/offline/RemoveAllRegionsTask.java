/*
 * Calls scheduleCleanup, then asks the region manager's backends to remove every region and sends
 * the result through its event sender; no indexer or dispatch queue is involved.
 */
package com.google.android.apps.gmm.offline;

/** Deletes all persisted regions. */
final class RemoveAllRegionsTask implements Runnable {
  private final OfflineManager manager;

  @Override
  public final void run() {
    OfflineManager manager = this.manager;
    manager.scheduleCleanup();
    OfflineRegionManager regions = manager.regionsProvider.get();
    regions.eventSender.send(
        regions
            .backends.removeAllRegions());
  }

  RemoveAllRegionsTask(OfflineManager manager) {
    this.manager = manager;
  }
}
