/*
 * Launches a parked request when its 30-second timer fires, by passing it to the request
 * dispatcher's runWithAccount as an UpdateCallback. The callback then chooses the signed-in or
 * signed-out path.
 */
package com.google.android.apps.gmm.offline.update;

import com.google.android.apps.gmm.location.fix.EditableLocation;
import com.google.android.apps.gmm.offline.backends.api.UpdateRequest;

/**
 * Launches the pending request after its location timeout expires.
 */
final class RefreshStateRunnable implements Runnable {
    private final OfflineUpdateManager manager;
    private final RequestHolder request;
    private final EditableLocation location;

    @Override
    public final void run() {
        OfflineUpdateManager manager = this.manager;
        // The RequestHolder is unwrapped here; the location is the fix read when the timer fired
        // and may be null.
        UpdateRequest request = this.request.request;
        EditableLocation location = this.location;

        manager.requestDispatcher.runWithAccount(new UpdateCallback(manager, request, location));
    }

    RefreshStateRunnable(OfflineUpdateManager manager, RequestHolder request, EditableLocation location) {
        this.manager = manager;
        this.request = request;
        this.location = location;

    }
}
