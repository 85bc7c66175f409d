/*
 * Clears every region of the current session when a Label2 event names that session's instance or
 * is the default Label2; any other label is ignored.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.events.bus.Subscriber;
import com.google.maps.gmm.proto3.Label2;

final class CurrentRegionListener implements Subscriber {
    private final OfflineManagerImpl owner;

    @Override
    public final void onEvent(Object obj) {
        OfflineManagerImpl offlineManagerImpl = this.owner;
        Label2 label2 = (Label2) obj;
        OfflineManager offlineManager = offlineManagerImpl.getSession();
        if (label2.equals(offlineManager.backends.instance.a().toProto())) {
            offlineManager.removeAllRegions();
        } else if (label2.equals(Label2.DEFAULT_INSTANCE)) {
            offlineManager.removeAllRegions();
        }
    }

    CurrentRegionListener(OfflineManagerImpl offlineManagerImpl) {
        this.owner = offlineManagerImpl;
    }
}
