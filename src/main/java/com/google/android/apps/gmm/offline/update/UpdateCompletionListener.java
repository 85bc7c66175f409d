/*
 * Handles the region found for a location fix: it waits for the update lock's monitor and then
 * starts an update when the region's toggle is visible.
 */
package com.google.android.apps.gmm.offline.update;

import com.google.maps.gmm.proto3.RegionInfo;
import com.google.maps.gmm.proto3.ToggleState;

final class UpdateCompletionListener implements com.google.android.apps.gmm.offline.backend.api.OfflineRegionCallback {

    private final ServiceLocationCallback callback;

    @Override
    public final void onRegionFound(RegionInfo regionInfo, ToggleState toggleState) {
        ServiceLocationCallback callback = this.callback;
        UpdateLock lock = callback.service.updateLock;
        synchronized (lock) {
            // Only waits until the update lock is free.
        }
        // A toggle state that is not visible starts no update; otherwise the update starts with
        // retry count 0.
        if (toggleState.visible) {
            callback.service.startUpdate(regionInfo, 0);
        }
    }

    UpdateCompletionListener(ServiceLocationCallback callback) {
        this.callback = callback;
    }
}
