package com.google.android.apps.gmm.map.camera2.position;

import com.google.android.apps.gmm.map.geometry.LatLng2;

/**
 * Collects the values of a {@link CameraPosition}.
 */
public final class CameraPositionBuilder {
  public LatLng2 target = new LatLng2();
  public float zoom;
  public float tilt;
  public float bearing;
  public CameraBounds bounds = CameraBounds.DEFAULT;

  public CameraPositionBuilder() {}

  public CameraPositionBuilder(CameraPosition position) {
    this.target = position.target;
    this.zoom = position.zoom;
    this.tilt = position.tilt;
    this.bearing = position.bearing;
    this.bounds = position.bounds;
  }

  public final CameraPositionBuilder setTarget(LatLng2 target) {
    this.target = target;
    return this;
  }

  public final CameraPosition build() {
    return new CameraPosition(target, zoom, tilt, bearing, bounds);
  }
}
