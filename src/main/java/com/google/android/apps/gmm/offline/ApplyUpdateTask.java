/*
 * Runnable that hands a region's info and its annotations to the manager's backends through
 * applyAnnotations, adding no checks of its own.
 */
package com.google.android.apps.gmm.offline;

import com.google.maps.gmm.proto3.Annotations;
import com.google.maps.gmm.proto3.RegionInfo;

final class ApplyUpdateTask implements Runnable {
    private final OfflineManager manager;
    private final RegionInfo regionInfo;
    private final Annotations annotations;

    ApplyUpdateTask(OfflineManager offlineManager, RegionInfo regionInfo, Annotations annotations) {
        this.manager = offlineManager;
        this.regionInfo = regionInfo;
        this.annotations = annotations;
    }

    @Override
    public final void run() {
        this.manager.backends.applyAnnotations(this.regionInfo, this.annotations);
    }
}
