/*
 * Sets the camera's zoom to an absolute level and animates there, keeping target, tilt, bearing
 * and bounds.
 */
package com.google.android.apps.gmm.map.camera2;

import com.google.android.apps.gmm.map.camera2.position.CameraPosition;

final class ZoomToUpdate extends CameraUpdate {
    private final float zoom;

    ZoomToUpdate(float zoom) {
        this.zoom = zoom;
    }

    @Override
    public final void apply(CameraController controller) {
        MapCamera current = controller.getCamera();
        // The stored zoom replaces the current one unchanged; no clamping is done here.
        CameraPosition desired = CameraUpdateFactory.withZoom(current, this.zoom);
        controller.animateTo(desired, this.durationMillis, this.interpolator);
    }
}
