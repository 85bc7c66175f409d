/*
 * Gives the auto-pan controller a UI-thread view of MyLocationController: the bearing and location
 * kept by its ControllerState, and a way to re-enter a tracking mode. setMode builds a camera
 * update from the live camera position plus the controller's headingSource and passes it to
 * setAutoPan, which then takes the mode from the update's options.
 */
package com.google.android.apps.gmm.mylocation.camera;

import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera.position.BearingMode;
import com.google.android.apps.gmm.map.camera2.position.CameraBounds;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera.position.CameraPositionFactory;
import com.google.android.apps.gmm.map.camera.position.CameraUpdate;
import com.google.android.apps.gmm.map.tracking.TrackingMode;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class AutoPanCallback implements AutoPanHost {

  private final MyLocationController controller;

  AutoPanCallback(MyLocationController controller) {
    this.controller = controller;
  }

  @Override
  public final float getBearing() {
    // Each entry point asserts the UI thread before reading controller state or the renderer's
    // camera.
    ThreadType.UI_THREAD.checkThread(true);
    return this.controller.controllerState.getBearing();
  }

  @Override
  public final void setMode(TrackingMode target) {
    ThreadType.UI_THREAD.checkThread(true);
    // OFF is refused with only a logged error, so this method never turns auto-pan off on request;
    // it can still end in OFF when the built update is null.
    if (target == TrackingMode.OFF) {
      Logger.error("Attempted to snap back to AutoPanMode.OFF");
    } else {
      MapController map = this.controller.mapContainer;
      if (map != null) {
        CameraPosition position = map.mapRendererProvider.a().getCameraState().position;
        CameraPositionFactory target2 = new CameraPositionFactory();
        CameraBounds bounds = this.controller.headingSource;
        // Unlike start and SnapshotCallback, which fall back to CameraBounds.DEFAULT, a null
        // headingSource here keeps the camera's current bounds.
        if (bounds == null) {
          bounds = position.bounds;
        }
        target2.bounds = bounds;
        target2.tilt = position.tilt;
        target2.zoom = position.zoom;
        // TRACKING pins the current target and follows location only; any other mode leaves the
        // target unset and follows location and bearing.
        if (target == TrackingMode.TRACKING) {
          target2.target = position.target;
          target2.bearingMode = BearingMode.LOCATION_ONLY;
        } else {
          target2.bearingMode = BearingMode.LOCATION_AND_BEARING;
        }
        MyLocationController controller = this.controller;
        CameraUpdate update = target2.build();
        if (update != null) {
          controller.setAutoPan(null, update, false);
        } else {
          controller.setAutoPan(TrackingMode.OFF, null, false);
        }
      }
    }
  }

  @Override
  @f.a.a_2
  public final WorldPoint getLocation() {
    ThreadType.UI_THREAD.checkThread(true);
    WorldPoint point = new WorldPoint();
    // getLocation fills the new point and reports whether a location is known; a false result
    // yields null rather than an unfilled point.
    if (!this.controller.controllerState.getLocation(point)) {
      point = null;
    }
    return point;
  }
}
