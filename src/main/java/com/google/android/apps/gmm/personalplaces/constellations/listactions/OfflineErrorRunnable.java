/*
 * Runnable that shows the OFFLINE_ERROR toast through ListActionController.showToast;
 * checkOnlineOrShowError builds it when no connection is found.
 */
package com.google.android.apps.gmm.personalplaces.constellations.listactions;

import com.google.android.apps.maps.R;

final class OfflineErrorRunnable implements Runnable {
    private final ListActionController controller;

    OfflineErrorRunnable(ListActionController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        ListActionController controller = this.controller;
        controller.showToast(R.string.OFFLINE_ERROR);
    }
}
