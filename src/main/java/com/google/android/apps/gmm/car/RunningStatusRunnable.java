/*
 * Reports ServiceState.RUNNING on the car components' event bus, attaching preferences read fresh
 * from the settings provider each time it runs.
 */
package com.google.android.apps.gmm.car;

import com.google.protos.maps.client.ServiceState;
import com.google.common.logging.proto.Preferences;

/**
 * Reports the RUNNING service state.
 */
final class RunningStatusRunnable implements Runnable {
    private final CarComponents carComponents;

    RunningStatusRunnable(CarComponents carComponents) {
        this.carComponents = carComponents;
    }

    @Override
    public final void run() {
        CarComponents carComponents = this.carComponents;
        // settingsProvider.get() is called on every run, so each report carries the preferences
        // current at that moment. The other four report arguments are null.
        Preferences preferences = carComponents.settingsProvider.get().getPreferences();
        carComponents.eventBus.report(ServiceState.RUNNING,
                null, null,
                preferences,
                null, null);
    }
}
