/*
 * Turns the camera to a bearing by passing the current camera to MapProjection.panCameraByPixels
 * with a zero vertical offset, and animates to the position it returns.
 */
package com.google.android.apps.gmm.map.camera2;

import com.google.android.apps.gmm.map.camera2.position.CameraPosition;

final class RotateToUpdate extends CameraUpdate {
    private final float bearing;
    private final float offsetY;

    RotateToUpdate(float bearing, float offsetY) {
        this.bearing = bearing;
        // The offset argument is not stored; the field is always 0.
        this.offsetY = 0.0F;
    }

    @Override
    public final void apply(CameraController controller) {
        MapCamera beforeRotate = controller.getCamera();
        CameraPosition desired = beforeRotate.position;
        CameraPosition afterRotate =
                MapProjection.panCameraByPixels(beforeRotate, desired, this.bearing, this.offsetY);
        controller.animateTo(afterRotate, this.durationMillis, this.interpolator);
    }
}
