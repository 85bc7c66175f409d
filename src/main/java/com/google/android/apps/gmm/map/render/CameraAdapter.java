package com.google.android.apps.gmm.map.render;

import android.animation.TimeInterpolator;

import com.google.android.apps.gmm.map.camera2.CameraController;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;

final class CameraAdapter implements CameraController {

  CameraAdapter(GmmCameraController camera) {
    this.camera = camera;
  }

  @Override
  public int getWidth() {
    return this.camera.view.getWidth();
  }

  @Override
  public int getHeight() {
    return this.camera.view.getHeight();
  }

  @Override
  public MapCamera getCamera() {
    // Returns a new MapCamera built from the held camera's state.
    MapCamera copy = new MapCamera(this.camera.camera);
    CameraPositionBuilder cameraPositionBuilder = CameraPosition.toBuilder(copy.position);
    // The viewport is rebuilt from the position builder only when the animator accepts that
    // builder. Otherwise the new camera keeps the position it was built with. Target, zoom,
    // tilt, bearing and bounds are all carried over.
    if (this.camera.animator.collectBuilder(cameraPositionBuilder)) {
      copy.setViewport(new CameraPosition(cameraPositionBuilder.target, cameraPositionBuilder.zoom,
              cameraPositionBuilder.tilt, cameraPositionBuilder.bearing, cameraPositionBuilder.bounds));
    }
    return copy;
  }

  @Override
  public void animateTo(CameraPosition target, int duration, @f.a.a_2 TimeInterpolator interpolator) {
    this.camera.animator.animateTo(target, duration, interpolator);
  }

  private final GmmCameraController camera;

}
