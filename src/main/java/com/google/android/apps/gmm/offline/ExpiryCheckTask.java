/*
 * Finds the oldest lastUpdateMillis among complete regions and reports to the callback how far
 * that time lies from now, computed as earliest minus the current time.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.api.service.ExpiryCallback;
import com.google.android.apps.gmm.offline.region.RegionStates;
import com.google.maps.gmm.proto3.OfflineRegionStatus;

final class ExpiryCheckTask implements Runnable {
    private final OfflineManager manager;
    private final ExpiryCallback callback;

    ExpiryCheckTask(OfflineManager offlineManager, ExpiryCallback callback) {
        this.manager = offlineManager;
        this.callback = callback;
    }

    @Override
    public final void run() {
        OfflineManager offlineManager = this.manager;
        ExpiryCallback callback = this.callback;
        // If it stays at Long.MAX_VALUE, no region was complete, and the callback gets MAX_VALUE
        // minus now, a very large positive value.
        long earliest = Long.MAX_VALUE;
        for (OfflineRegionStatus offlineRegionStatus : offlineManager.backend.getRegionList(0L, 0).regions) {
            if (RegionStates.isComplete(offlineRegionStatus)) {
                earliest = Math.min(earliest, offlineRegionStatus.lastUpdateMillis);
            }
        }
        // For example, a lastUpdateMillis of 1000 and a current time of 4000 give -3000, a time
        // already behind now.
        callback.onTimeUntilExpiry(earliest - offlineManager.clock.getCurrentTimeMillis());
    }
}
