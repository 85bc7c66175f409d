/*
 * Continues downloadHomeRegion once prepareRegion reports ready. It moves the work to the
 * presenter's I/O executor, where OfflineRegionUpdateTask clears the cached home region and then
 * downloads or queues it.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.api.OfflineCallback;
import com.google.maps.gmm.proto3.OfflineRegionStatus;

final class ConnectivityCallback implements OfflineCallback {
    private final OfflineMapsPresenter presenter;
    private final OfflineRegionStatus status;

    ConnectivityCallback(OfflineMapsPresenter offlineMapsPresenter, OfflineRegionStatus offlineRegionStatus) {
        this.presenter = offlineMapsPresenter;
        this.status = offlineRegionStatus;
    }

    @Override
    public final void onReady() {
        this.presenter.ioExecutor.execute(new OfflineRegionUpdateTask(this.presenter, this.status));
    }
}
