/*
 * Runs on the executor that OfflineManager.addRegion queues it on. It calls scheduleCleanup first,
 * then adds the key through the region manager's backends and sends the result through its event
 * sender. It indexes the key only when an app indexer exists, and dispatches the queue last.
 */
package com.google.android.apps.gmm.offline;

import com.google.ag.q;
import com.google.android.apps.gmm.offline.appindex.OfflineAppIndexer;

/** Adds a region, indexes it when an indexer exists and dispatches pending events. */
final class AddRegionTask implements Runnable {
  private final OfflineManager manager;
  private final q request;

  @Override
  public final void run() {
    OfflineManager manager = this.manager;
    q key = request;
    manager.scheduleCleanup();
    OfflineRegionManager regions = manager.regionsProvider.get();
    regions.eventSender.send(regions.backends.addRegion(key));
    OfflineAppIndexer indexer = regions.appIndexer;
    // appIndexer reaches OfflineRegionManager without checkNotNull, so it may be null here.
    if (indexer != null) {
      indexer.index(key);
    }
    regions.dispatchQueue.dispatch();
  }

  AddRegionTask(OfflineManager manager, q request) {
    this.manager = manager;
    this.request = request;
  }
}
