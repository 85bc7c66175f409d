/*
 * Runnable that registers three region types with the manager in a fixed order, PAINT, ROUTING,
 * then SEARCH, each through its own setRegionType call.
 */
package com.google.android.apps.gmm.offline;

import com.google.maps.gmm.proto3.Accuracy;

final class ActivateFeatureTypesTask implements Runnable {
    private final OfflineManager manager;

    ActivateFeatureTypesTask(OfflineManager offlineManager) {
        this.manager = offlineManager;
    }

    @Override
    public final void run() {
        OfflineManager offlineManager = this.manager;
        offlineManager.setRegionType(Accuracy.PAINT);
        offlineManager.setRegionType(Accuracy.ROUTING);
        offlineManager.setRegionType(Accuracy.SEARCH);
    }
}
