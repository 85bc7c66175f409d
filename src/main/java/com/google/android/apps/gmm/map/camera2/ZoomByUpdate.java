/*
 * Zooms the camera by a relative amount added to its zoom at apply time, keeping everything else
 * in its position.
 */
package com.google.android.apps.gmm.map.camera2;

import com.google.android.apps.gmm.map.camera2.position.CameraPosition;

final class ZoomByUpdate extends CameraUpdate {
    private final float zoom;

    ZoomByUpdate(float zoom) {
        this.zoom = zoom;
    }

    @Override
    public final void apply(CameraController controller) {
        MapCamera current = controller.getCamera();
        // withZoomDelta adds the stored delta to the zoom the camera has at this moment.
        CameraPosition camera = CameraUpdateFactory.withZoomDelta(current, this.zoom);
        controller.animateTo(camera, this.durationMillis, this.interpolator);
    }
}
