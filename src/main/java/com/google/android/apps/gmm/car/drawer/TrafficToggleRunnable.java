/*
 * Action for the traffic drawer entry. It flips the adapter's traffic flag, asks toggleLayer to
 * apply it, undoes the flip on failure, rebuilds the traffic item and schedules a drawer refresh.
 */
package com.google.android.apps.gmm.car.drawer;

import com.google.android.apps.gmm.layers.state.LayerType;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.logging.aq;

final class TrafficToggleRunnable implements Runnable {

    private final CarDrawerAdapter menu;

    TrafficToggleRunnable(final CarDrawerAdapter switcher) {
        this.menu = switcher;
    }

    @Override
    public final void run() {
        final CarDrawerAdapter switcher = this.menu;
        // The flag flips first because toggleLayer receives the new value. For example, false
        // becomes true, and if toggleLayer returns false the flag is flipped back to false before
        // onLayerUpdateFailed runs.
        switcher.trafficEnabled ^= true;
        final boolean trafficDisplayed = switcher.trafficEnabled;
        final boolean updateSucceeded = switcher.toggleLayer(LayerType.TRAFFIC,
                SettingKey.carTraffic, trafficDisplayed, aq.hj);
        if (!updateSucceeded) {
            switcher.trafficEnabled ^= true;
            switcher.onLayerUpdateFailed();
        } else if (trafficDisplayed) {
            // A connectivity check runs only when traffic was just turned on successfully.
            switcher.networkStatus.check(new NetworkStateListener(switcher));
        }

        // Rebuild the traffic item so it reflects the current state.
        final int trafficIndex = switcher.trafficItemIndex;
        if (trafficIndex != -1) {
            switcher.menuItems.set(trafficIndex, switcher.createTrafficItem());
        }

        // Delay refreshing the drawer.
        switcher.scheduler.executeDelayed(switcher.carContext::refreshDrawer, ThreadType.UI_THREAD, 500L);
    }

}
