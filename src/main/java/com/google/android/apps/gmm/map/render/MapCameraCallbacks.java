/*
 * Serves the camera2 CameraController interface for a MapController: width and height come from
 * the GlView surface, getCamera returns a new MapCamera built from the controller's camera, and
 * animateTo sets the viewport, notifies the controller, re-targets any running gesture animation
 * and then forwards to the controller's cameraController.
 */
package com.google.android.apps.gmm.map.render;

import android.animation.TimeInterpolator;

import com.google.android.apps.gmm.map.camera2.CameraController;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;
import com.google.android.apps.gmm.map.internal.vector.GlView;

final class MapCameraCallbacks implements CameraController {

  private final MapController controller;
  private final GlView view;
  private final com.google.android.apps.gmm.map.scene.drawing.gesture.CameraController camera;

  @Override
  public final int getWidth() {
    return this.view.getSurface().getWidth();
  }

  @Override
  public final int getHeight() {
    return this.view.getSurface().getHeight();
  }

  @Override
  public final MapCamera getCamera() {
    return new MapCamera(this.controller.camera);
  }

  @Override
  public final void animateTo(CameraPosition target, int duration, @f.a.a_2 TimeInterpolator interpolator) {
    MapController controller = this.controller;
    MapCamera camera = controller.camera;
    // The camera's thread check is off only for this setViewport call and is turned back on right
    // after it.
    camera.checkThreadEnabled = false;
    camera.setViewport(target);
    controller.camera.checkThreadEnabled = true;
    controller.notifyChanged(true);

    com.google.android.apps.gmm.map.scene.drawing.gesture.CameraController cameraController = this.camera;
    // A running gesture animation is sent toward its own targetState, rebuilt as a new
    // CameraPosition from the builder's target, tilt, zoom, bearing and bounds.
    if (cameraController.animating) {
      CameraPositionBuilder targetState = cameraController.targetState;
      cameraController.moveTo(new CameraPosition(
          targetState.target,
          targetState.tilt,
          targetState.zoom,
          targetState.bearing,
          targetState.bounds));
    }

    this.controller.cameraController.animateTo(target, 0, null);
  }

  MapCameraCallbacks(MapController controller, GlView view, com.google.android.apps.gmm.map.scene.drawing.gesture.CameraController camera) {
    this.controller = controller;
    this.view = view;
    this.camera = camera;
  }
}
