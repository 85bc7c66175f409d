/*
 * Runnable that shows the LIST_SHARING_SERVICE_UNAVAILABLE toast through
 * ListActionController.showToast; showSharingUnavailableError runs it inline or posts it.
 */
package com.google.android.apps.gmm.personalplaces.constellations.listactions;

import com.google.android.apps.maps.R;

final class SharingUnavailableRunnable implements Runnable {
    private final ListActionController controller;

    SharingUnavailableRunnable(ListActionController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        ListActionController controller = this.controller;
        controller.showToast(R.string.LIST_SHARING_SERVICE_UNAVAILABLE);
    }
}
