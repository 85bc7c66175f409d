/*
 * Zooms the camera in by exactly one level from its zoom at apply time, keeping the rest of its
 * position.
 */
package com.google.android.apps.gmm.map.camera2;

import com.google.android.apps.gmm.map.camera2.position.CameraPosition;

final class ZoomInUpdate extends CameraUpdate {
    @Override
    public final void apply(CameraController controller) {
        MapCamera current = controller.getCamera();
        CameraPosition next =
                CameraUpdateFactory.withZoomDelta(current, 1.0f);
        controller.animateTo(next, this.durationMillis, this.interpolator);
    }
}
