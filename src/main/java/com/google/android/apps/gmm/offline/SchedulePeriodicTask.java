/*
 * Schedules the periodic region cleanup on the manager's executor and stores the returned future
 * on the manager through setCleanupFuture.
 */
package com.google.android.apps.gmm.offline;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

final class SchedulePeriodicTask implements Runnable {
    private final OfflineManager manager;

    SchedulePeriodicTask(OfflineManager offlineManager) {
        this.manager = offlineManager;
    }

    @Override
    public final void run() {
        OfflineManager offlineManager = this.manager;
        // The lambda captures only a WeakReference to the region manager holder, so the scheduled
        // job does not keep that holder reachable.
        WeakReference weakReference = new WeakReference<>(offlineManager.regionManager);
        // Both 3 and 24 are given in TimeUnit.HOURS.
        offlineManager.setCleanupFuture(offlineManager.executor.schedulePeriodic(() -> {
            OfflineManager.cleanupRegions(weakReference);
        }, 3L, 24L, TimeUnit.HOURS));
    }
}
