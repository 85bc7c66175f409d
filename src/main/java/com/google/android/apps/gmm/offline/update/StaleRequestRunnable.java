/*
 * Launches a parked request that abandonStaleRequest released once state and location allowed, by
 * running an UpdateCallback with the account. The location was read while the manager held its
 * lock.
 */
package com.google.android.apps.gmm.offline.update;

import com.google.android.apps.gmm.location.fix.EditableLocation;
import com.google.android.apps.gmm.offline.backends.api.UpdateRequest;

/**
 * Launches the pending request once the conditions it waited for are met.
 */
final class StaleRequestRunnable implements Runnable {
    private final OfflineUpdateManager manager;
    private final RequestHolder request;
    private final EditableLocation location;

    @Override
    public final void run() {
        OfflineUpdateManager manager = this.manager;
        // Unwraps the RequestHolder; by this point currentRequest is already null, so the timer
        // will not launch the request again.
        UpdateRequest request = this.request.request;
        EditableLocation location = this.location;

        manager.requestDispatcher.runWithAccount(new UpdateCallback(manager, request, location));
    }

    StaleRequestRunnable(OfflineUpdateManager manager, RequestHolder request, EditableLocation location) {
        this.manager = manager;
        this.request = request;
        this.location = location;
    }
}
