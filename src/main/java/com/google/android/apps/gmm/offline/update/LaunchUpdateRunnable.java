/*
 * Passes an update request and its location to the request dispatcher's runWithAccount as an
 * UpdateCallback. The callback then decides between the signed-in and signed-out paths.
 * OfflineUpdateManager submits this runnable to its callback executor when a request can start at
 * once.
 */
package com.google.android.apps.gmm.offline.update;

import com.google.android.apps.gmm.location.fix.EditableLocation;
import com.google.android.apps.gmm.offline.backends.api.UpdateRequest;

/**
 * Launches a new offline data update.
 */
final class LaunchUpdateRunnable implements Runnable {
    private final OfflineUpdateManager manager;
    private final UpdateRequest request;
    private final EditableLocation location;

    @Override
    public final void run() {
        // Fields are copied to locals first; the runnable itself has no branches or checks.
        OfflineUpdateManager manager = this.manager;
        UpdateRequest request = this.request;
        EditableLocation location = this.location;

        manager.requestDispatcher.runWithAccount(new UpdateCallback(manager, request, location));
    }

    LaunchUpdateRunnable(OfflineUpdateManager manager, UpdateRequest request, EditableLocation location) {
        this.manager = manager;
        this.request = request;
        this.location = location;
    }
}
