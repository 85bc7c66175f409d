/*
 * UpdateDecider that defers, skips or starts an update. It defers when the backend timing is in
 * MODE_TWO with bit 16 set and the check of time since endTime against MIN_UPDATE_INTERVAL is not
 * positive. Otherwise an empty request gives NOT_NEEDED, and any other request starts an update at
 * UNIT_ONE and LEVEL_ONE with retry count 0.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.api.OfflineItem;
import com.google.android.apps.gmm.offline.api.callback.UpdateDecider;
import com.google.android.apps.gmm.offline.api.callback.UpdateDecision;
import com.google.android.apps.gmm.offline.api.callback.UpdateRequest;
import com.google.maps.gmm.proto3.Level2;
import com.google.maps.gmm.proto3.ModeType;
import com.google.maps.gmm.proto3.RegionInfo;
import com.google.maps.gmm.proto3.Timing;
import com.google.maps.gmm.proto3.Unit;

import org.b.a.n;

final class UpdatePolicy implements UpdateDecider {
    private final OfflineManager manager;

    UpdatePolicy(OfflineManager offlineManager) {
        this.manager = offlineManager;
    }

    @Override
    public final int decide(UpdateRequest updateRequest, OfflineItem offlineItem, RegionInfo regionInfo) {
        Timing timing = this.manager.backend.getRegionList(0L, 0).timing;
        if (timing == null) {
            timing = Timing.DEFAULT_INSTANCE;
        }
        int mode = ModeType.forNumber(timing.width);
        // Both conditions are needed; a zero mode is read as MODE_ONE and skips the interval
        // check.
        if ((mode == 0 ? ModeType.MODE_ONE : mode) == ModeType.MODE_TWO && (timing.bitField0_ & 16) == 16) {
            org.b.a.a.b_2 sinceEnd = n.e(this.manager.clock.getCurrentTimeMillis() - timing.endTime);
            n minInterval = OfflineManager.MIN_UPDATE_INTERVAL;
            if (sinceEnd.c(minInterval == null ? n.a : minInterval) <= 0) {
                // Deferring also finishes the update for this item, while NOT_NEEDED below does
                // not.
                this.manager.regionManager.a().onUpdateFinished(offlineItem);
                return UpdateDecision.DEFERRED;
            }
        }
        // The emptiness check comes after the interval check, so an empty request can still return
        // DEFERRED.
        if (updateRequest.isEmpty()) {
            return UpdateDecision.NOT_NEEDED;
        }
        this.manager.regionManager.a().startUpdate(Unit.UNIT_ONE, Level2.LEVEL_ONE, updateRequest, offlineItem, regionInfo, 0);
        return UpdateDecision.STARTED;
    }
}
