/*
 * Runnable that asks the manager's backends for the Dimensions of the given Stops and passes that
 * result straight to the RegionCallback on the thread that runs it.
 */
package com.google.android.apps.gmm.offline;

import com.google.maps.gmm.proto3.Stops;

final class ProvideRegionTask implements Runnable {
    private final OfflineManager manager;
    private final RegionCallback callback;
    private final Stops stops;

    ProvideRegionTask(OfflineManager offlineManager, RegionCallback regionCallback, Stops stops) {
        this.manager = offlineManager;
        this.callback = regionCallback;
        this.stops = stops;
    }

    @Override
    public final void run() {
        this.callback.accept(this.manager.backends.getDimensions(this.stops));
    }
}
