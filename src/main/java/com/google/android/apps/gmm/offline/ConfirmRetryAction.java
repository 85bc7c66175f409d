/*
 * Dialog action for the warning that startRegionUpdate may show. When the user confirms, it
 * updates the region with true as the second argument.
 */
package com.google.android.apps.gmm.offline;

import com.google.ag.q;

final class ConfirmRetryAction extends OfflineEventListener2 {
    private final OfflineMapsPresenter presenter;
    private final q regionId;

    /**
     * startRegionUpdate passes the same key twice. The base listener gets the first copy, and the
     * second is kept for the update.
     */
    ConfirmRetryAction(OfflineMapsPresenter offlineMapsPresenter, q regionKey, q regionKey2) {
        super(offlineMapsPresenter, regionKey);
        this.presenter = offlineMapsPresenter;
        this.regionId = regionKey2;
    }

    @Override
    public final void onConfirmed() {
        this.presenter.offlineManagerProvider.get().updateRegion(this.regionId, true);
    }
}
