/*
 * Chooses a camera for a segment-info request and routes the given receiver to it. When the map's
 * renderReady is not done and the controller's loggedIn flag is set, it fetches at once: for the
 * map layer's tile key if the layer is not visible, otherwise for a camera built from the last
 * known location. With no location, it parks a successful CachedResult and starts a location fix
 * request. In every other case it parks an unsuccessful CachedResult and calls requestLocation,
 * which attaches ControllerRetryListener to renderReady.
 */
package com.google.android.apps.gmm.passiveassist;

import com.google.android.apps.gmm.location.request.LocationFixRequest;
import com.google.android.apps.gmm.location.request.LocationFixRequester;
import com.google.android.apps.gmm.location.request.LocationFixService;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.model.MapLayerState;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.shared.util.threading.ResultCallbackWrapper;
import com.google.common.a.ca;
import com.google.common.util.a.ax;
import com.google.common.util.a.bl;

final class ControllerRefreshTask implements Runnable {
    private final PassiveAssistController controller;
    private final ca callback;

    ControllerRefreshTask(PassiveAssistController controller, ca callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final void run() {
        PassiveAssistController passiveAssistController = this.controller;
        ca segmentCallback = this.callback;
        // Both conditions must hold for an immediate fetch; each direct fetch below clears
        // loggedIn, so later runs take the else branch.
        if (!((MapController) passiveAssistController.mapControllerProvider.get()).renderReady.isDone() && passiveAssistController.loggedIn) {
            CameraPosition tileKey = ((MapLayerState) passiveAssistController.mapLayerState).getTileKey();
            if (!((MapLayerState) passiveAssistController.mapLayerState).isVisible()) {
                passiveAssistController.fetchSegmentInfo(tileKey, segmentCallback);
                passiveAssistController.loggedIn = false;
            } else {
                LocationFix locationFix = ((LocationProvider) passiveAssistController.locationProviderProvider.get()).getLastLocation();
                if (locationFix != null) {
                    passiveAssistController.fetchSegmentInfo(passiveAssistController.cameraForLocation(locationFix), segmentCallback);
                    passiveAssistController.loggedIn = false;
                    // Returning here keeps the fix request below from starting when a location is
                    // already known.
                    return;
                }
                // No location known yet: request a fresh fix and fall back to the map camera.
                passiveAssistController.cachedResult = new CachedResult(true, segmentCallback);
                // requestLocation also attaches ControllerRetryListener, so whichever of it and
                // ControllerLocationListener runs first consumes cachedResult and the other finds
                // it null.
                passiveAssistController.requestLocation();
                LocationFixRequester locationFixRequester = ((LocationFixService) passiveAssistController.locationFixServiceProvider.get()).requester;
                LocationFixRequest locationFixRequest = new LocationFixRequest();
                locationFixRequest.future = locationFixRequester.request(locationFixRequest);
                locationFixRequest.future.start();
                ControllerLocationListener controllerLocationListener = new ControllerLocationListener(passiveAssistController);
                ResultCallbackWrapper resultCallbackWrapper = new ResultCallbackWrapper<>(controllerLocationListener);
                locationFixRequest.addListener(new bl<>(locationFixRequest, resultCallbackWrapper), ax.INSTANCE);
            }
        } else {
            // A false flag makes this result unusable by ControllerLocationListener, which
            // requires success, so only ControllerRetryListener can consume it.
            passiveAssistController.cachedResult = new CachedResult(false, segmentCallback);
            passiveAssistController.requestLocation();
        }
    }
}
