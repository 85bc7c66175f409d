/*
 * Result callback that requestLocation attaches to renderReady. If a CachedResult is pending,
 * whatever its success flag, it clears the result, fetches segment info for the map's current
 * camera with the camera constraints applied, delivers it to the stored receiver, and clears
 * loggedIn.
 */
package com.google.android.apps.gmm.passiveassist;

import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.common.a.ca;
import com.google.maps.geo.SegmentInfo;

final class ControllerRetryListener implements ResultCallback<Object> {
    private final PassiveAssistController controller;

    ControllerRetryListener(PassiveAssistController controller) {
        this.controller = controller;
    }

    @Override
    public final void onResult(Object obj) {
        PassiveAssistController passiveAssistController = this.controller;
        if (passiveAssistController.cachedResult != null) {
            ca<SegmentInfo> callback = passiveAssistController.cachedResult.callback;
            // Clearing first means that a later run of this listener, or
            // ControllerLocationListener, finds nothing to deliver.
            passiveAssistController.cachedResult = null;
            passiveAssistController.fetchSegmentInfo(passiveAssistController.adjustCamera(((MapController) passiveAssistController.mapControllerProvider.get()).getSettings().camera), callback);
            passiveAssistController.loggedIn = false;
        }
    }
}
