/*
 * Clears the manager's state store, sets the cleared status, then notifies change listeners.
 */
package com.google.android.apps.gmm.offline;

final class ResetStateTask implements Runnable {
    private final OfflineManager manager;

    ResetStateTask(OfflineManager offlineManager) {
        this.manager = offlineManager;
    }

    @Override
    public final void run() {
        OfflineManager offlineManager = this.manager;
        // The store is cleared and the status set before notifyChanged, so anything notified sees
        // the cleared status together with the emptied store.
        offlineManager.stateStore.clear();
        OfflineRegionManager regionManager = offlineManager.regionManager.a();
        regionManager.statusHolder.set(regionManager.statusFactory.cleared());
        regionManager.changeNotifier.notifyChanged();
    }
}
