/*
 * Builds a CameraController for the camera from host.cameraStateSupplier, then sets the
 * controller's map-view scale source to a ZoomLevelSource over that same camera. Zoom reads then
 * go to the camera's scene, or to the map view when there is no scene.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.gesture2.CameraController;
import com.google.common.a.cu;

final class CameraControllerProvider implements cu {
    public final MapComponent host;

    CameraControllerProvider(final MapComponent host) {
        this.host = host;
    }

    @Override
    public final Object a() {
        final MapCamera mapCamera = this.host.cameraStateSupplier.a();
        final CameraController controller = new CameraController(this.host.appContext, mapCamera, this.host.cameraAnimatorSupplier.a(), this.host.cameraOptions, this.host.cameraLimits, this.host.viewportInsets, this.host.frameStats);
        final ZoomLevelSource zoomSource = new ZoomLevelSource(this, mapCamera);
        // Set before returning, so no caller ever gets the controller without its zoom provider.
        controller.mapView.scaleSource.zoomProvider = zoomSource;
        return controller;
    }
}
