/*
 * Routes the two outcomes of one region download back to OfflineRegionManager, using the index
 * that regions.register returned. A raw TimedEvent goes to sendDownloadEvent as a success, and a
 * parsed OfflineResults goes to collectRegions with onDeleteTrigger false as a failure.
 */
package com.google.android.apps.gmm.offline;

import com.google.au.proto.TimedEvent;
import com.google.maps.gmm.proto3.OfflineResults;

final class DownloadListener implements OfflineResultCallback {
    private final OfflineRegionManager manager;
    private final int regionIndex;
    /**
     * Holds the priority passed from startDownload; sendDownloadEvent stores it as the level
     * field.
     */
    private final int flags;

    DownloadListener(OfflineRegionManager offlineRegionManager, int regionIndex, int fl) {
        this.manager = offlineRegionManager;
        this.regionIndex = regionIndex;
        this.flags = fl;
    }

    @Override
    public final void onResponse(OfflineResults response) {
        OfflineRegionManager offlineRegionManager = this.manager;
        offlineRegionManager.collectRegions(offlineRegionManager.regions.remove(this.regionIndex), response, false);
    }

    @Override
    public final void onRawResponse(TimedEvent timedEvent) {
        this.manager.sendDownloadEvent(this.regionIndex, timedEvent, this.flags);
    }
}
