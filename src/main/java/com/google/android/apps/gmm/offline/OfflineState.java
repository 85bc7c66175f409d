/*
 * Groups a clock, the offline update scheduler and the offline region manager that callers read
 * through public final fields. It also exposes a shared watchdog interval.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.update.OfflineUpdateScheduler;
import com.google.android.apps.gmm.offline.update.watchdog.WatchdogSchedule;

import org.b.a.n;

public class OfflineState {
    /**
     * Built once, when the class loads, from WatchdogSchedule.longIntervalSeconds, and shared by
     * all instances.
     */
    public static final n WATCHDOG_INTERVAL = n.d(WatchdogSchedule.longIntervalSeconds);
    public final com.google.android.libraries.d.a_2 clock;
    public final OfflineUpdateScheduler updateScheduler;
    public final OfflineRegionManager regionManager;

    public OfflineState(com.google.android.libraries.d.a_2 clock, OfflineUpdateScheduler updateScheduler, OfflineRegionManager regionManager) {
        this.clock = clock;
        this.updateScheduler = updateScheduler;
        this.regionManager = regionManager;
    }
}
