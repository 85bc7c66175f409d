/*
 * Fire-and-forget form of the add-region flow. It builds the region, adds it to the backend and,
 * only on SUCCESS, calls removeRegion with the same key. Failures produce no toast, callback or
 * result.
 */
package com.google.android.apps.gmm.offline;

import com.google.ag.q;
import com.google.maps.gmm.proto3.Payload2;
import com.google.maps.gmm.proto3.RegionInfo;
import com.google.maps.gmm.proto3.RegionResultCode;

final class AddRegionTask2 implements Runnable {
    private final OfflineManager manager;
    private final q regionKey;
    private final Payload2 payload;
    private final String name;
    private final RegionInfo regionInfo;

    AddRegionTask2(OfflineManager offlineManager, q regionKey, Payload2 payload, String name, RegionInfo regionInfo) {
        this.manager = offlineManager;
        this.regionKey = regionKey;
        this.payload = payload;
        this.name = name;
        this.regionInfo = regionInfo;
    }

    @Override
    public final void run() {
        OfflineManager offlineManager = this.manager;
        q regionKey = this.regionKey;
        Payload2 payload = this.payload;
        String name = this.name;
        int code = RegionResultCode.forNumber(offlineManager.backend.addRegion(OfflineManager.buildRegion(regionKey, payload, name, this.regionInfo)).resultCode);
        // Zero maps to UNKNOWN first, so an unset code counts as a failure and skips removeRegion.
        if ((code == 0 ? RegionResultCode.UNKNOWN : code) == RegionResultCode.SUCCESS) {
            offlineManager.removeRegion(regionKey);
        }
    }
}
