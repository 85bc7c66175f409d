/*
 * Connectivity check run by PassiveAssistTimer. It refreshes the PreferenceStore, then either
 * fires SCHEDULED_CACHE_REEVALUATION on the timer's TriggerListener or, when not connected, has
 * the timer reschedule it so the check repeats.
 */
package com.google.android.apps.gmm.passiveassist;

import android.net.NetworkInfo;
import com.google.android.apps.gmm.passiveassist.api.TriggerEvent;
import com.google.android.apps.gmm.passiveassist.api.TriggerListener;
import com.google.android.apps.gmm.shared.connectivity.PreferenceStore;

final class ConnectivityCheckTask implements Runnable {
    private final PassiveAssistTimer timer;

    ConnectivityCheckTask(PassiveAssistTimer timer) {
        this.timer = timer;
    }

    @Override
    public final void run() {
        boolean connected = true;
        PassiveAssistTimer passiveAssistTimer = this.timer;
        PreferenceStore preferenceStore = passiveAssistTimer.clock;
        // Refreshed before the offline-mode flag and the network info are read below.
        preferenceStore.refresh();
        // Connected only when offline mode is disabled, an active network exists, and that network
        // reports connected; if any one of these fails, the flag is cleared.
        if (!(!preferenceStore.offlineMode.isEnabled()) || preferenceStore.activeNetworkInfo == null || !preferenceStore.activeNetworkInfo.isConnected()) {
            connected = false;
        }
        if (connected) {
            ((TriggerListener) passiveAssistTimer.passiveAssistConfig.get()).trigger(TriggerEvent.SCHEDULED_CACHE_REEVALUATION);
        } else {
            // Not connected yet, so check again after the next delay.
            passiveAssistTimer.cancel();
            passiveAssistTimer.schedule();
        }
    }
}
