/*
 * Rebuilds the region part of the app index once the offline regions are loaded. It disables every
 * GeoShape entry through the indexer's client, then has OfflineAppIndexer index each loaded region
 * for the instance's account. Finally it counts down the shared latch, which tells the waiting GCM
 * task that this half of its work is done.
 */
package com.google.android.apps.gmm.offline.appindex;

import com.google.android.apps.gmm.offline.api.RegionsLoadedListener;
import com.google.android.apps.gmm.offline.region.OfflineInstanceId;
import com.google.android.apps.gmm.offline.region.OfflineRegion;
import com.google.android.libraries.gcoreclient.config.support.TaskClient;

import java.util.List;
import java.util.concurrent.CountDownLatch;

/** A {@link RegionsLoadedListener} that indexes the new offline regions as a document */
final class AppIndexUpdateListener implements RegionsLoadedListener {

  private final OfflineAppIndexingGcmService service;

  private final CountDownLatch doneLatch;

  AppIndexUpdateListener(OfflineAppIndexingGcmService service, CountDownLatch doneLatch) {
    this.service = service;
    this.doneLatch = doneLatch;
  }

  @Override
  public void onRegionsLoaded(OfflineInstanceId instanceId, List<OfflineRegion> regions) {
    OfflineAppIndexingGcmService service = this.service;
    CountDownLatch doneLatch = this.doneLatch;
    OfflineAppIndexer indexer = service.appIndexer;

    // Clear all GeoShape entries...
    TaskClient indexClient = indexer.client;
    // The disable result is not awaited: only the no-op callback is attached, and the loop below
    // runs at once.
    if (indexClient != null) {
      indexClient.disable("GeoShape").addOnSuccessListener(indexer.callback)
          .addOnCanceledListener(indexer.callback);
    }

    // ...then re-add the current regions.
    for (OfflineRegion region : regions) {
      service.appIndexer.indexDocument(region, instanceId.getAccount());
    }
    // This runs even when regions is empty or the client is null, so the waiting task is never
    // held up by this half.
    doneLatch.countDown();
  }
}
