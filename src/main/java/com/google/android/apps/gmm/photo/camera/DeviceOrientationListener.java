/*
 * Turns raw device orientation into steps of 90 degrees. On each change it informs the
 * controller's OrientationCallback and, while a camera is open, updates the rotation of the
 * controller and of its session.
 */
package com.google.android.apps.gmm.photo.camera;

import android.content.Context;
import android.view.OrientationEventListener;

final class DeviceOrientationListener extends OrientationEventListener {
    private final CameraControllerImpl controller;

    /**
     * Last reported step; starting at -1 makes the first valid reading count as a change.
     */
    private int orientation = -1;

    DeviceOrientationListener(CameraControllerImpl controller, Context context) {
        super(context, 2);
        this.controller = controller;
    }

    @Override
    public final void onOrientationChanged(int degrees) {
        // Skips ORIENTATION_UNKNOWN, which is reported when the device lies flat.
        if (degrees != -1) {
            // Rounds to the nearest multiple of 90 degrees.
            int rounded = (((degrees + 45) / 90) * 90) % 360;
            // Reports only when the step changes. For example, 44 gives 0, 45 gives 90, and 350
            // gives 360 % 360 = 0.
            if (rounded != this.orientation) {
                this.orientation = rounded;
                CameraControllerImpl controller = this.controller;
                int current = this.orientation;
                OrientationCallback callback = controller.orientationCallback;
                if (callback != null) {
                    callback.onOrientationChanged(current);
                }
                if (controller.camera != null) {
                    // Combines the device angle with the sensor orientation into 0..359; for
                    // example, device 90 with sensor 90 gives 180.
                    controller.rotation = (current + CameraControllerImpl.getCameraInfo().orientation + 360) % 360;
                    controller.session.rotation = controller.rotation;
                }
            }
        }
    }
}
