/*
 * Sets the region manager's status to the factory's queued status; unlike ResetStateTask, it does
 * not call the change notifier.
 */
package com.google.android.apps.gmm.offline;

final class QueueUpdateTask implements Runnable {
    private final OfflineManager manager;

    QueueUpdateTask(OfflineManager offlineManager) {
        this.manager = offlineManager;
    }

    @Override
    public final void run() {
        OfflineRegionManager regionManager = this.manager.regionManager.a();
        regionManager.statusHolder.set(regionManager.statusFactory.queued());
    }
}
