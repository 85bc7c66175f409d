package com.google.android.apps.gmm.offline.update;

/**
 * Stops tracking the battery budget usage that was started for an update once the update finishes.
 */
final class ReportFailureRunnable implements Runnable {
    private final OfflineUpdateManager manager;

    @Override
    public final void run() {
        // Pairs with startUsage in startOfflineUpdate, whatever result the update ends with.
        manager.storageManager.stopUsage();
    }

    ReportFailureRunnable(OfflineUpdateManager manager) {
        this.manager = manager;
    }
}
