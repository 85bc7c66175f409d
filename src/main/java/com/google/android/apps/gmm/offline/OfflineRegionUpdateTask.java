/*
 * Runs on the I/O executor once the home region is prepared. It clears the cached home region if
 * its id matches, then updates or queues that region with its stored name.
 */
package com.google.android.apps.gmm.offline;

import com.google.maps.gmm.proto3.OfflineRegionStatus;
import com.google.maps.gmm.proto3.Payload2;

final class OfflineRegionUpdateTask implements Runnable {
    private final OfflineRegionStatus status;
    private final OfflineMapsPresenter presenter;

    OfflineRegionUpdateTask(OfflineMapsPresenter offlineMapsPresenter, OfflineRegionStatus offlineRegionStatus) {
        this.presenter = offlineMapsPresenter;
        this.status = offlineRegionStatus;
    }

    @Override
    public final void run() {
        OfflineMapsPresenter offlineMapsPresenter = this.presenter;
        OfflineRegionStatus offlineRegionStatus = this.status;
        offlineMapsPresenter.regionStore.clearIfMatchingId(offlineRegionStatus.payload);
        // A missing schedule is replaced by the default Payload2 instance, so
        // downloadOrQueueRegion always gets a non-null geometry from here.
        offlineMapsPresenter.downloadOrQueueRegion(offlineRegionStatus.payload, offlineRegionStatus.schedule == null ? Payload2.DEFAULT_INSTANCE : offlineRegionStatus.schedule, offlineRegionStatus.name);
    }
}
