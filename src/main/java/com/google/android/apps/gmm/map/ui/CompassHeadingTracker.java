/*
 * Polls the map camera on the task runner and forwards bearing and tilt changes to the compass
 * view. Each run schedules the next run before reading the camera, so polling continues whether or
 * not an update is sent. A CompassHeadingUpdater is posted to the view only when bearing or tilt
 * has moved by at least 0.01 since the last posted values.
 */
package com.google.android.apps.gmm.map.ui;

import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.model.MapTaskRunner;

public class CompassHeadingTracker implements Runnable {
    private final MapCamera map;
    private final MapTaskRunner listener;
    private float lastCameraX;
    private float lastCameraY;
    public final CompassButtonView view;

    @Override
    public final void run() {
        // Rescheduled first, so the polling loop stays alive on every pass.
        this.listener.postDelayed(this);
        CameraPosition cameraPosition = this.map.position;
        float f = cameraPosition.bearing;
        float f2 = cameraPosition.tilt;
        // E.g. bearing 90.0 moving to 90.005 posts nothing, while 90.02 posts an update and
        // becomes the new baseline.
        if (!(Math.abs(f - this.lastCameraX) < 0.01f && Math.abs(f2 - this.lastCameraY) < 0.01f)) {
            this.lastCameraX = f;
            this.lastCameraY = f2;
            this.view.post(new CompassHeadingUpdater(this, f, f2));
        }
    }

    CompassHeadingTracker(CompassButtonView compassButtonView, MapCamera map, MapTaskRunner mapTaskRunner) {
        this.view = compassButtonView;
        this.map = map;
        CameraPosition cameraPosition = map.position;
        // Seeded from the current camera, so the first run posts only after a change; lastCameraX
        // holds bearing and lastCameraY holds tilt.
        this.lastCameraX = cameraPosition.bearing;
        this.lastCameraY = cameraPosition.tilt;
        this.listener = mapTaskRunner;
    }
}
