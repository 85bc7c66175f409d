/*
 * Shows a toast built from the OFFLINE_LAYER_NOT_AVAILABLE string, with the LAYER_TRAFFIC string
 * as its format argument; NetworkStateListener runs it on the UI thread.
 */
package com.google.android.apps.gmm.car.drawer;

import com.google.android.apps.maps.R;

final class OfflineLayerToastTask implements Runnable {

    private final CarDrawerAdapter owner;

    OfflineLayerToastTask(CarDrawerAdapter carDrawerAdapter) {
        this.owner = carDrawerAdapter;
    }

    @Override
    public final void run() {
        CarDrawerAdapter carDrawerAdapter = this.owner;
        carDrawerAdapter.toaster.show(carDrawerAdapter.resources.getString(R.string.OFFLINE_LAYER_NOT_AVAILABLE,
                carDrawerAdapter.resources.getString(R.string.LAYER_TRAFFIC)));
    }
}
