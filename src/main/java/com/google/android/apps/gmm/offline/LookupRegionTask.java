/*
 * Resolves a key through OfflineManager.findRegion and gives the callback an OfflineRegion2 built
 * from the matching status, or null when no listed region has that id.
 */
package com.google.android.apps.gmm.offline;

import com.google.ag.q;
import com.google.android.apps.gmm.offline.api.LookupCallback;
import com.google.android.apps.gmm.offline.region.OfflineRegion2;
import com.google.maps.gmm.proto3.OfflineRegionStatus;

/** Looks up a region and passes a snapshot of it, or null, to the callback. */
final class LookupRegionTask implements Runnable {
  private final OfflineManager manager;
  private final q request;
  private final LookupCallback callback;

  @Override
  public final void run() {
    OfflineManager manager = this.manager;
    q id = this.request;
    LookupCallback callback = this.callback;
    OfflineRegionStatus metadata = manager.findRegion(id);
    // findRegion does not skip deleted entries, so a deleted status still in the list yields a
    // snapshot rather than null.
    if (metadata == null) {
      callback.onRegion(null);
    } else {
      OfflineRegion2 snapshot = new OfflineRegion2(metadata);
      callback.onRegion(snapshot);
    }
  }

  LookupRegionTask(OfflineManager manager, q id,
      LookupCallback callback) {
    this.manager = manager;
    this.request = id;
    this.callback = callback;
  }
}
