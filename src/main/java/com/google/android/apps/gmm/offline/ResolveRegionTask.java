/*
 * Resolves a coordinate against a region through the backend and gives both the region info and
 * the backend's result to the callback.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.offline.api.callback.RegionResolveCallback;
import com.google.maps.gmm.proto3.RegionInfo;

final class ResolveRegionTask implements Runnable {
    private final OfflineManager manager;
    private final LatLng2 latLng;
    private final RegionInfo regionInfo;
    private final RegionResolveCallback callback;

    ResolveRegionTask(OfflineManager offlineManager, LatLng2 latLng, RegionInfo regionInfo, RegionResolveCallback callback) {
        this.manager = offlineManager;
        this.latLng = latLng;
        this.regionInfo = regionInfo;
        this.callback = callback;
    }

    @Override
    public final void run() {
        OfflineManager offlineManager = this.manager;
        LatLng2 latLng = this.latLng;
        RegionInfo regionInfo = this.regionInfo;
        RegionResolveCallback callback = this.callback;
        // A null latLng fails fast with NullPointerException before the backend is called, so the
        // callback is never invoked in that case.
        if (latLng == null) {
            throw new NullPointerException();
        }
        // The same regionInfo goes to the backend and back to the callback beside the result.
        callback.onResolved(regionInfo, offlineManager.backend.resolveRegion(regionInfo, latLng));
    }
}
