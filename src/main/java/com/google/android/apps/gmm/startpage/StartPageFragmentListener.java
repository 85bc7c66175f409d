/*
 * Handles cancel and confirm for StartPageFragment2. Each sets the fragment's result and pops the
 * back stack, and both do nothing unless the fragment is resumed. Confirm passes the current
 * camera, viewport and model title.
 */
package com.google.android.apps.gmm.startpage;

import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camerautil.CameraUtils;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.startpage.viewmodel.ExpansionListener;

final class StartPageFragmentListener implements ExpansionListener {
    private final StartPageFragment2 fragment;

    StartPageFragmentListener(StartPageFragment2 startPageFragment2) {
        this.fragment = startPageFragment2;
    }

    @Override
    public final void onCancel() {
        if (this.fragment.resumed) {
            this.fragment.setResult((Object) null);
            this.fragment.hostActivity.appComponents.uiServices.fragmentNavigator.popBackStack();
        }
    }

    @Override
    public final void onConfirm() {
        if (this.fragment.resumed) {
            CameraPosition camera = this.fragment.mapController.getCameraPosition();
            LatLngBounds2 viewport = CameraUtils.getViewport(this.fragment.mapController);
            // If either value is missing, the result is null after a warning, the same as cancel,
            // but the page is still popped.
            if (camera == null || viewport == null) {
                Logger.warn("Unavailable camera %s or viewport %s", camera, viewport);
                this.fragment.setResult((Object) null);
            } else {
                this.fragment.setResult(new CameraViewportRequest(camera, viewport, this.fragment.model.title));
            }
            this.fragment.hostActivity.appComponents.uiServices.fragmentNavigator.popBackStack();
        }
    }
}
