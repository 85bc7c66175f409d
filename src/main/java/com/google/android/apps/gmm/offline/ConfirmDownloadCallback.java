/*
 * Receives the result of the app-version check that the presenter's requestRegionUpdate starts. A
 * supported version starts the region update. An unsupported one shows the upgrade dialog, with an
 * action tied to the region's payload key.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.region.OfflineRegion;
import com.google.android.apps.gmm.shared.util.threading.ResultCallback;

final class ConfirmDownloadCallback implements ResultCallback {
    private final OfflineRegion region;
    private final OfflineMapsPresenter presenter;

    ConfirmDownloadCallback(OfflineMapsPresenter offlineMapsPresenter, OfflineRegion offlineRegion) {
        this.presenter = offlineMapsPresenter;
        this.region = offlineRegion;
    }

    @Override
    public final void onResult(Object result) {
        OfflineMapsPresenter offlineMapsPresenter = this.presenter;
        OfflineRegion offlineRegion = this.region;
        // The result is cast to Boolean and unboxed, so a null or non-Boolean result throws here
        // instead of choosing a branch.
        if (!((Boolean) result)) {
            offlineMapsPresenter.dialogs.showAppUpgradeDialog(new OfflineEventListener2(offlineMapsPresenter, offlineRegion.getProto().payload));
        } else {
            offlineMapsPresenter.startRegionUpdate(offlineRegion.getProto().payload);
        }
    }
}
