/*
 * Forwards each loading change to the controller as a full refresh, with no camera focus and with
 * selection logging allowed.
 */
package com.google.android.apps.gmm.locationsharing.ui.sharing;

final class StateRefreshListener implements LoadingListener {
    private final LocationSharingUiController controller;

    StateRefreshListener(LocationSharingUiController controller) {
        this.controller = controller;
    }

    @Override // com.google.android.apps.gmm.locationsharing.ui.sharing.LoadingListener
    public final void onLoadingChanged() {
        this.controller.refreshState(false, true);
    }
}
