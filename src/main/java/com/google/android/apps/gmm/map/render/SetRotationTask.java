/*
 * Writes a rotation into MapCamera.orientation under the camera's monitor and sets pendingUpdate;
 * applyUpdates reads the three values as degrees about X, Y and Z.
 */
package com.google.android.apps.gmm.map.render;

final class SetRotationTask implements Runnable {
    private final float yaw;

    private final float pitch;

    private final float roll;

    private final MapCamera camera;

    SetRotationTask(MapCamera mapCamera, float pitch, float yaw, float roll) {
        this.camera = mapCamera;
        // Pitch and roll are fixed; only the yaw is taken from the caller.
        this.pitch = 90.0f;
        this.yaw = yaw;
        this.roll = 0.0f;
    }

    @Override
    public final void run() {
        MapCamera mapCamera = this.camera;
        float pitch = this.pitch;
        float yaw = this.yaw;
        float roll = this.roll;
        synchronized (mapCamera) {
            // values[0] is the X angle, [1] the Y angle and [2] the Z angle, so setRotation(30)
            // stores 90, 30, 0.
            float[] values = mapCamera.orientation.values;
            values[0] = pitch;
            values[1] = yaw;
            values[2] = roll;
            mapCamera.pendingUpdate = true;
        }
    }
}
