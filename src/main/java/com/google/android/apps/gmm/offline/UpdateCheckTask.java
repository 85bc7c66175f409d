/*
 * Decides what to do with the backend's current update timing: time the update out, finish it, or
 * trigger a new one. It reads the region list's timing, or the default instance, and works on the
 * manager's OfflineState, using that state's clock, region manager and update trigger.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.usage.UsageState;
import com.google.maps.gmm.proto3.Level2;
import com.google.maps.gmm.proto3.ModeType;
import com.google.maps.gmm.proto3.Route2;
import com.google.maps.gmm.proto3.Timing;
import com.google.maps.gmm.proto3.Unit;

import org.b.a.n;

final class UpdateCheckTask implements Runnable {
    private final OfflineManager manager;
    private final UsageState usageState;

    UpdateCheckTask(OfflineManager offlineManager, UsageState usageState) {
        this.manager = offlineManager;
        this.usageState = usageState;
    }

    @Override
    public final void run() {
        OfflineManager offlineManager = this.manager;
        UsageState usageState = this.usageState;
        Route2 regionList = offlineManager.backend.getRegionList(0L, 0);
        OfflineState offlineState = offlineManager.offlineState.a();
        Timing timing = regionList.timing;
        // A missing timing is replaced by DEFAULT_INSTANCE, so it takes the same paths as an empty
        // timing.
        if (timing == null) {
            timing = Timing.DEFAULT_INSTANCE;
        }
        int unit = Unit.forNumber(timing.index);
        // A zero unit counts as UNIT_ONE; only UNIT_THREE makes the trigger immediate.
        boolean immediate = (unit == 0 ? Unit.UNIT_ONE : unit) == Unit.UNIT_THREE;
        int mode = ModeType.forNumber(timing.width);
        // Any mode other than MODE_TWO, including a zero read as MODE_ONE, just finishes the
        // update.
        if ((mode == 0 ? ModeType.MODE_ONE : mode) == ModeType.MODE_TWO) {
            int level = Level2.forNumber(timing.height);
            if ((level == 0 ? Level2.LEVEL_ONE : level) == Level2.LEVEL_TWO) {
                org.b.a.a.b_2 elapsed = n.e(offlineState.clock.getCurrentTimeMillis() - timing.startTime);
                n timeout = OfflineState.UPDATE_TIMEOUT;
                // Only at LEVEL_TWO: if the check of time since startTime against UPDATE_TIMEOUT,
                // or n.a when that is null, is positive, the status becomes timedOut and nothing
                // else runs.
                if (elapsed.c(timeout == null ? n.a : timeout) > 0) {
                    OfflineRegionManager regionManager = offlineState.regionManager;
                    regionManager.statusHolder.set(regionManager.statusFactory.timedOut());
                    return;
                }
            }
            // While the service count is above zero, the update is finished instead of triggering
            // another; at zero the trigger fires.
            if (usageState.getServiceCount() > 0) {
                offlineState.regionManager.onUpdateFinished(null);
            } else {
                offlineState.updateTrigger.trigger(immediate);
            }
        } else {
            offlineState.regionManager.onUpdateFinished(null);
        }
    }
}
