/*
 * Runnable that only reports status. It calls notifyStatus with LEVEL_TWO for the region info,
 * user-initiated flag and item, the same call RegionAddTask makes after a successful add, but it
 * does not touch the backend.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.api.OfflineItem;
import com.google.maps.gmm.proto3.Level2;
import com.google.maps.gmm.proto3.RegionInfo;

final class StartDownloadTask implements Runnable {
    private final OfflineManager manager;
    private final RegionInfo regionInfo;
    private final boolean userInitiated;
    private final OfflineItem offlineItem;

    StartDownloadTask(OfflineManager offlineManager, RegionInfo regionInfo, boolean userInitiated, OfflineItem offlineItem) {
        this.manager = offlineManager;
        this.regionInfo = regionInfo;
        this.userInitiated = userInitiated;
        this.offlineItem = offlineItem;
    }

    @Override
    public final void run() {
        OfflineManager offlineManager = this.manager;
        offlineManager.notifyStatus(this.regionInfo, this.userInitiated, Level2.LEVEL_TWO, this.offlineItem);
    }
}
