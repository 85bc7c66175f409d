/*
 * Result callback that PassiveAssistController.start attaches to the map controller's renderReady.
 * If the controller is still started, it creates a LocationChangeWatcher seeded with the current
 * map camera, registers it as a renderer camera-change listener, and stores it in locationCache so
 * that stop can remove it.
 */
package com.google.android.apps.gmm.passiveassist;

import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.shared.util.threading.ResultCallback;

final class ControllerCacheListener implements ResultCallback<Object> {
    private final PassiveAssistController controller;

    ControllerCacheListener(PassiveAssistController controller) {
        this.controller = controller;
    }

    @Override
    public final void onResult(Object obj) {
        PassiveAssistController passiveAssistController = this.controller;
        // Skips the setup when stop has already cleared started.
        if (passiveAssistController.started) {
            LocationChangeWatcher locationChangeWatcher = new LocationChangeWatcher(passiveAssistController, ((MapController) passiveAssistController.mapControllerProvider.get()).getSettings().camera);
            ((MapController) passiveAssistController.mapControllerProvider.get()).rendererProvider.get().cameraChangeListeners.add(locationChangeWatcher);
            passiveAssistController.locationCache = locationChangeWatcher;
        }
    }
}
