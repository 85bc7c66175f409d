/*
 * Performs the work that start() submits to the executor. It registers a SyncEventListener so each
 * OfflineRequestWrapper event refreshes the sync status, then resets the controller's cached
 * state. It then polls once with token 0, applies the result and passes it to onResponse, which
 * decides whether the loop continues.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.events.OfflineRequestWrapper;
import com.google.android.apps.gmm.offline.events.bus.EventBusHolder;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.maps.gmm.proto3.Route2;

final class StartSyncTask implements Runnable{
    private final OfflineSyncController owner;
    @Override
    public final void run() {
        OfflineSyncController controller = owner;
        EventBusHolder eventBusHolder = controller.queue;
        EventBus eventBus = eventBusHolder.eventBus;
        fn builder = new gf();
        builder.a(OfflineRequestWrapper.class,
            new SyncEventListener(OfflineRequestWrapper.class, controller));
        eventBus.registerHandlers(controller, (ge) builder.a());
        // Clearing both fields makes applyEntries take its first-response branch and makes
        // setState post unconditionally.
        controller.lastEntries = null;
        controller.lastState = null;
        Route2 response = controller.backend.pollStatus(0L, 0);
        controller.applyEntries(response);
        controller.onResponse(response);
    }

    StartSyncTask(OfflineSyncController offlineSyncController) {
        this.owner = offlineSyncController;
    }
}
