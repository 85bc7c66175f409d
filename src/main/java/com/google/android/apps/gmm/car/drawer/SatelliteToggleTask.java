/*
 * Flips the drawer's satellite state and applies it through toggleLayer. If toggleLayer returns
 * false, the flag is restored and the owner's a() is called. Either way the satellite row is
 * rebuilt from the flag, and a redraw is requested on the UI thread 500 ms later.
 */
package com.google.android.apps.gmm.car.drawer;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.logging.aq;

final class SatelliteToggleTask implements Runnable {

    private final CarDrawerAdapter owner;

    SatelliteToggleTask(CarDrawerAdapter carDrawerAdapter) {
        this.owner = carDrawerAdapter;
    }

    @Override
    public final void run() {
        CarDrawerAdapter carDrawerAdapter = this.owner;
        // The flag is flipped first so that toggleLayer receives the new state; for example, false
        // becomes true, and true is requested.
        carDrawerAdapter.satelliteEnabled = !carDrawerAdapter.satelliteEnabled;
        if (!carDrawerAdapter.toggleLayer(com.google.android.apps.gmm.layers.state.LayerType.SATELLITE,
                com.google.android.apps.gmm.shared.settings.SettingKey.carSatellite,
                carDrawerAdapter.satelliteEnabled, aq.gt)) {
            carDrawerAdapter.satelliteEnabled = !carDrawerAdapter.satelliteEnabled;
            carDrawerAdapter.a();
        }
        carDrawerAdapter.refreshSatelliteItem();
        carDrawerAdapter.scheduler.executeDelayed(carDrawerAdapter.carContext::requestRedraw, ThreadType.UI_THREAD, 500L);
    }
}
