/*
 * Result callback attached by ControllerRefreshTask to a location fix request. When the controller
 * holds a successful CachedResult, it consumes that result and fetches segment info for a camera
 * built from the fix, delivering to the stored receiver.
 */
package com.google.android.apps.gmm.passiveassist;

import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.common.a.ca;
import com.google.maps.geo.SegmentInfo;

final class ControllerLocationListener implements ResultCallback<Object> {
    private final PassiveAssistController controller;

    ControllerLocationListener(PassiveAssistController controller) {
        this.controller = controller;
    }

    @Override
    public final void onResult(Object obj) {
        PassiveAssistController passiveAssistController = this.controller;
        LocationFix locationFix = (LocationFix) obj;
        if (passiveAssistController.cachedResult != null && passiveAssistController.cachedResult.success) {
            ca<SegmentInfo> callback = passiveAssistController.cachedResult.callback;
            // Cleared before the fetch, so ControllerRetryListener, which also checks
            // cachedResult, finds nothing to deliver a second time.
            passiveAssistController.cachedResult = null;
            passiveAssistController.fetchSegmentInfo(passiveAssistController.cameraForLocation(locationFix), callback);
        }
    }
}
