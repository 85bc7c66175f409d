/*
 * Turns each backend region status into an OfflineRegion2 and hands the whole batch, with the
 * current instance id, to the callback on the thread that runs the task.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.api.RegionsCallback;
import com.google.android.apps.gmm.offline.region.OfflineInstanceId;
import com.google.android.apps.gmm.offline.region.OfflineRegion2;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.maps.gmm.proto3.OfflineRegionStatus;
import com.google.maps.gmm.proto3.RegionList;

/** Collects regions on the calling thread. */
final class CollectRegionsTask implements Runnable {
  private final OfflineManager manager;
  private final RegionsCallback callback;

  @Override
  public final void run() {
    OfflineManager manager = this.manager;
    RegionsCallback callback = this.callback;
    // The id is read before the region list, and the callback receives this id unchanged.
    OfflineInstanceId backendId = manager.backends.instance.currentId();
    RegionList backendInfo = manager
        .backends.getRegions(0L, 0);
    eh regionBuilder = en.g();
    // The backend list's order is kept; an empty list still reaches the callback, as an empty
    // batch.
    for (OfflineRegionStatus region : backendInfo.regions) {
      regionBuilder.b(new OfflineRegion2(region));
    }
    callback.onRegionsLoaded(backendId, (en) regionBuilder.a());
  }

  CollectRegionsTask(OfflineManager manager, RegionsCallback callback) {
    this.manager = manager;
    this.callback = callback;
  }
}
