/*
 * Animates the camera to a given position as is. A null position leaves the camera untouched and
 * starts no animation.
 */
package com.google.android.apps.gmm.map.camera2;

import com.google.android.apps.gmm.map.camera2.position.CameraPosition;

final class SetCameraUpdate extends CameraUpdate {
    private final CameraPosition cameraPosition;

    SetCameraUpdate(@f.a.a_2 CameraPosition cameraPosition) {
        this.cameraPosition = cameraPosition;
    }

    @Override
    public final void apply(CameraController controller) {
        CameraPosition target = this.cameraPosition;
        if (target != null) {
            controller.animateTo(target, this.durationMillis, this.interpolator);
        }
    }
}
