/*
 * Watches connectivity for the car drawer. On any state other than ONLINE, it schedules
 * OfflineLayerToastTask on the UI thread, so the toast is shown from there and not from the
 * callback's thread.
 */
package com.google.android.apps.gmm.car.drawer;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class NetworkStateListener implements com.google.android.apps.gmm.shared.net.status.ConnectivityListener {

    private final CarDrawerAdapter owner;

    NetworkStateListener(CarDrawerAdapter carDrawerAdapter) {
        this.owner = carDrawerAdapter;
    }

    @Override
    public final void onConnectivityChanged(int i) {
        CarDrawerAdapter carDrawerAdapter = this.owner;
        if (i != com.google.android.apps.gmm.shared.net.status.ConnectivityState.ONLINE) {
            carDrawerAdapter.scheduler.execute(new OfflineLayerToastTask(carDrawerAdapter), ThreadType.UI_THREAD);
        }
    }
}
