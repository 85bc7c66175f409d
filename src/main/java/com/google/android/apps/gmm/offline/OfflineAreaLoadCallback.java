/*
 * Handles the region that showRegion asked the manager to load. It posts a ShowOfflineAreaTask to
 * the UI executor, carrying the flag that decides whether the offline list is pushed beneath the
 * region's details.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.api.OfflineRegionCallback;
import com.google.android.apps.gmm.offline.region.OfflineRegion;

final class OfflineAreaLoadCallback implements OfflineRegionCallback {
    private final OfflineMapsPresenter presenter;
    private final boolean showListFirst;

    OfflineAreaLoadCallback(OfflineMapsPresenter offlineMapsPresenter, boolean showListFirst) {
        this.presenter = offlineMapsPresenter;
        this.showListFirst = showListFirst;
    }

    @Override
    public final void onRegionLoaded(OfflineRegion offlineRegion) {
        // A null region is dropped without notice, so nothing is shown when the load finds no
        // region.
        if (offlineRegion != null) {
            this.presenter.uiExecutor.execute(new ShowOfflineAreaTask(this.presenter, this.showListFirst, offlineRegion));
        }
    }
}
