/*
 * Adds a region to the backend. Only on SUCCESS does it call removeRegion with the same key, then
 * notifyStatus with LEVEL_TWO for the region info, user-initiated flag and item. A failed add does
 * nothing more, so no status is sent for it.
 */
package com.google.android.apps.gmm.offline;

import com.google.ag.q;
import com.google.android.apps.gmm.offline.api.OfflineItem;
import com.google.maps.gmm.proto3.Level2;
import com.google.maps.gmm.proto3.Payload2;
import com.google.maps.gmm.proto3.RegionInfo;
import com.google.maps.gmm.proto3.RegionResultCode;

final class RegionAddTask implements Runnable {
    private final OfflineManager manager;
    private final q regionKey;
    private final Payload2 payload;
    private final String name;
    private final RegionInfo regionInfo;
    private final boolean userInitiated;
    private final OfflineItem offlineItem;

    RegionAddTask(OfflineManager offlineManager, q regionKey, Payload2 payload, String name, RegionInfo regionInfo, boolean userInitiated, OfflineItem offlineItem) {
        this.manager = offlineManager;
        this.regionKey = regionKey;
        this.payload = payload;
        this.name = name;
        this.regionInfo = regionInfo;
        this.userInitiated = userInitiated;
        this.offlineItem = offlineItem;
    }

    @Override
    public final void run() {
        OfflineManager offlineManager = this.manager;
        q regionKey = this.regionKey;
        Payload2 payload = this.payload;
        String name = this.name;
        RegionInfo regionInfo = this.regionInfo;
        boolean userInitiated = this.userInitiated;
        OfflineItem offlineItem = this.offlineItem;
        int code = RegionResultCode.forNumber(offlineManager.backend.addRegion(OfflineManager.buildRegion(regionKey, payload, name, regionInfo)).resultCode);
        // Zero is read as UNKNOWN, so an unset code also counts as failure and skips both calls.
        if ((code == 0 ? RegionResultCode.UNKNOWN : code) == RegionResultCode.SUCCESS) {
            // removeRegion runs before notifyStatus, so by the time the status is sent the removal
            // call for this key has already returned.
            offlineManager.removeRegion(regionKey);
            offlineManager.notifyStatus(regionInfo, userInitiated, Level2.LEVEL_TWO, offlineItem);
        }
    }
}
