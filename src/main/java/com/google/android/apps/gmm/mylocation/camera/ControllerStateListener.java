/*
 * Receives auto-pan animation callbacks and turns them into mode changes on MyLocationController.
 * Each change is posted as a StateChangeTask to the UI thread rather than applied on the calling
 * thread. The getters delegate to the controller's ControllerState and to its lock-guarded
 * autoPanMode.
 */
package com.google.android.apps.gmm.mylocation.camera;

import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.tracking.TrackingMode;
import com.google.android.apps.gmm.mylocation.camera.api.NavigationMode;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class ControllerStateListener implements AutoPanAnimationHost {

  public final MyLocationController controller;

  ControllerStateListener(MyLocationController controller) {
    this.controller = controller;
  }

  @Override
  public final void onAutoPanInterrupted(boolean alignNorth) {
    // When alignNorth is set, the mode being left is copied into the AutoPanController under the
    // controller lock, but only while that controller is tracking and active, and never for OFF.
    if (alignNorth) {
      synchronized (this.controller.lock) {
        MyLocationController owner = this.controller;
        AutoPanController controller = owner.autoPanController;
        if (controller != null) {
          TrackingMode currentMode = owner.autoPanMode;
          // Remember the mode so that it can be restored later.
          if (controller.tracking && controller.active && currentMode != TrackingMode.OFF) {
            controller.currentMode = currentMode;
          }
        }
      }
    }
    // With or without alignNorth, the interruption ends with a switch to OFF on the UI thread.
    StateChangeTask stateChange = new StateChangeTask(this, TrackingMode.OFF);
    this.controller.uiExecutor.execute(stateChange, ThreadType.UI_THREAD);
  }

  @Override
  public final void onTrackingLost() {
    StateChangeTask stateChange = new StateChangeTask(this, TrackingMode.OFF);
    this.controller.uiExecutor.execute(stateChange, ThreadType.UI_THREAD);

    // Both flags are reset under the lock: updatePending false lets the next location update claim
    // a new snapshot, while locationReady false keeps that update from scheduling one.
    synchronized (this.controller.lock) {
      MyLocationController owner = this.controller;
      owner.locationReady = false;
      owner.updatePending = false;
    }
  }

  @Override
  public final void resumeTracking() {
    StateChangeTask stateChange = new StateChangeTask(this, TrackingMode.TRACKING);
    this.controller.uiExecutor.execute(stateChange, ThreadType.UI_THREAD);
  }

  @Override
  public final TrackingMode getAutoPanMode() {
    return this.controller.getAutoPanMode();
  }

  @Override
  public final NavigationMode getNavigationMode() {
    return this.controller.controllerState.navigationMode;
  }

  @Override
  public final boolean getLocation(WorldPoint location) {
    return this.controller.controllerState.getLocation(location);
  }

  @Override
  public final float getBearing() {
    return this.controller.controllerState.getBearing();
  }
}
