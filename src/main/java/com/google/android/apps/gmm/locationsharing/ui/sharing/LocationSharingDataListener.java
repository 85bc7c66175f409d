/*
 * Keeps the controller's pending state in step with the sharing cache whenever the cache reports
 * an update. It refreshes the account first, so the shares, filtered shares, limit and page size
 * are read for the current account. It then asks for a map focus only in the case below, and
 * commits everything with one refresh.
 */
package com.google.android.apps.gmm.locationsharing.ui.sharing;

import com.google.android.apps.gmm.locationsharing.cache.ShareObserver;
import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.common.c.en;

final class LocationSharingDataListener implements ShareObserver {
    private final LocationSharingUiController controller;

    LocationSharingDataListener(LocationSharingUiController controller) {
        this.controller = controller;
    }

    @Override // com.google.android.apps.gmm.locationsharing.cache.ShareObserver
    public final void onUpdate() {
        boolean focusSelected = false;
        this.controller.updateAccount();
        LocationSharingUiController controller = this.controller;
        controller.pendingState.shares = en.a(controller.sharingService.getShares(controller.accountCallback));
        controller.pendingState.filteredShares = en.a(controller.sharingService.getFilteredShares(controller.accountCallback));
        controller.pendingState.limit = controller.sharingService.getLimit(controller.accountCallback);
        controller.pendingState.pageSize = controller.sharingService.getPageSize(controller.accountCallback);
        // A null here means either no person is selected or the selected person is not among the
        // committed shares.
        LocationSharer currentShare = this.controller.currentState.findSelectedShare();
        // Focus the selected person once their location first becomes known.
        if (currentShare == null || currentShare.getLocationOrigin() == null) {
            // The pending builder is built here, before refreshState runs, so that the freshly
            // copied shares are checked for a location.
            LocationSharer pendingShare = this.controller.pendingState.build().findSelectedShare();
            if (pendingShare != null && pendingShare.getLocationOrigin() != null) {
                focusSelected = true;
            }
        }
        this.controller.refreshState(focusSelected, true);
    }
}
