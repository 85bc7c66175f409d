/*
 * Turns map camera moves into delayed onCameraChanged calls. As a renderer camera-change listener,
 * run compares the constraint-adjusted current camera with the stored position. On a large enough
 * move it stores the new position and schedules the task that wraps ChangeCallback, which reads
 * the stored position when it runs and forwards it to the controller. The stored position is read
 * and written only through the synchronized getter and setter.
 */
package com.google.android.apps.gmm.passiveassist;

import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.geometry.GeoMath;
import com.google.android.apps.gmm.shared.util.threading.ScheduledTask;
import com.google.android.apps.gmm.shared.util.threading.TaskScheduler;
import com.google.common.util.a.cg;

final class LocationChangeWatcher implements Runnable {
    public final PassiveAssistController controller;
    private CameraPosition lastKnownLocation;
    private final ScheduledTask scheduledTask;

    LocationChangeWatcher(PassiveAssistController controller, CameraPosition lastKnownLocation) {
        this.controller = controller;
        this.lastKnownLocation = lastKnownLocation;
        TaskScheduler taskScheduler = (TaskScheduler) controller.taskSchedulerProvider.get();
        cg executorService = controller.executorService;
        ChangeCallback changeCallback = new ChangeCallback(this);
        // The task wraps ChangeCallback together with the scheduler's executor and the
        // controller's executorService, given priorities 1, 2 and 3, plus a 10000L argument.
        this.scheduledTask = new ScheduledTask(TaskScheduler.withPriority(taskScheduler.executor.get(), 1), TaskScheduler.withPriority(executorService, 2), TaskScheduler.withPriority(changeCallback, 3), 10000L);
    }

    final synchronized CameraPosition getLastLocation() {
        return this.lastKnownLocation;
    }

    private final synchronized void setLastLocation(CameraPosition cameraPosition) {
        this.lastKnownLocation = cameraPosition;
    }

    @Override
    public final void run() {
        PassiveAssistController passiveAssistController = this.controller;
        CameraPosition adjustCamera = passiveAssistController.adjustCamera(((MapController) passiveAssistController.mapControllerProvider.get()).getSettings().camera);
        CameraPosition lastLocation = getLastLocation();
        // Only react when the zoom or the target moved noticeably.
        if (Math.abs(adjustCamera.zoom - lastLocation.zoom) >= 0.1d || GeoMath.distanceMeters(adjustCamera.target, lastLocation.target) >= 20.0d) {
            // Example: a zoom change from 14.0 to 14.05 with a 15 m pan stores nothing, while a
            // zoom difference of at least 0.1 or a pan of at least 20 m stores the new camera.
            setLastLocation(adjustCamera);
            // ChangeCallback reads the position when it runs, 500 ms later, so it forwards
            // whatever camera is stored at that point.
            this.scheduledTask.scheduleIn(500L);
        }
    }
}
