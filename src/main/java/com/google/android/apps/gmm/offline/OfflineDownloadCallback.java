/*
 * Carries a region id, its geometry and its display name from downloadRegion until prepareRegion
 * reports ready. It then runs downloadOrQueueRegion on the presenter's I/O executor, which checks
 * connectivity and either updates the region now or queues it for later.
 */
package com.google.android.apps.gmm.offline;

import com.google.ag.q;
import com.google.android.apps.gmm.offline.api.OfflineCallback;
import com.google.maps.gmm.proto3.Payload2;

final class OfflineDownloadCallback implements OfflineCallback {
    private final q regionId;
    private final Payload2 geometry;
    private final String areaName;
    private final OfflineMapsPresenter presenter;

    OfflineDownloadCallback(OfflineMapsPresenter offlineMapsPresenter, q regionId, Payload2 geometry, String areaName) {
        this.presenter = offlineMapsPresenter;
        this.regionId = regionId;
        this.geometry = geometry;
        this.areaName = areaName;
    }

    @Override
    public final void onReady() {
        OfflineMapsPresenter offlineMapsPresenter = this.presenter;
        q regionId = this.regionId;
        Payload2 geometry = this.geometry;
        String areaName = this.areaName;
        // Only the toast that downloadOrQueueRegion shows is posted back to the UI executor. The
        // connectivity read and the manager calls run on the I/O executor.
        offlineMapsPresenter.ioExecutor.execute(() -> offlineMapsPresenter.downloadOrQueueRegion(regionId, geometry, areaName));
    }
}
