package com.google.android.apps.gmm.map.camera2.position;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;

/**
 * Collects the values of a {@link CameraPosition}.
 */
public final class CameraPositionBuilder {
  public LatLng2 target = new LatLng2();
  /** The target in world coordinates; callers keep it and {@link #target} in step. */
  public WorldPoint targetPoint = new WorldPoint();
  public float zoom;
  public float tilt;
  public float bearing;
  public CameraBounds bounds = CameraBounds.DEFAULT;

  public CameraPositionBuilder() {}

  public CameraPositionBuilder(CameraPosition position) {
    copyFrom(position);
  }

  /** Takes every value of the given position. */
  public final CameraPositionBuilder copyFrom(CameraPosition position) {
    this.target = position.target;
    this.targetPoint = new WorldPoint(position.targetPoint);
    this.zoom = position.zoom;
    this.tilt = position.tilt;
    this.bearing = position.bearing;
    this.bounds = position.bounds;
    return this;
  }

  /** The value of property type 1 (target) to 5 (bounds), as {@link CameraPosition#getValue}. */
  public final Object getValue(int type) {
    switch (type) {
      case 1:
        return target;
      case 2:
        return zoom;
      case 3:
        return tilt;
      case 4:
        return bearing;
      case 5:
        return bounds;
      default:
        throw new IllegalArgumentException("type " + type);
    }
  }

  /** Sets property type 1 (target) to 5 (bounds) to the given value. */
  public final void put(int type, Object value) {
    switch (type) {
      case 1:
        target = (LatLng2) value;
        targetPoint = new WorldPoint();
        targetPoint.setLatLng(target.latitude, target.longitude);
        break;
      case 2:
        zoom = (Float) value;
        break;
      case 3:
        tilt = (Float) value;
        break;
      case 4:
        bearing = (Float) value;
        break;
      case 5:
        bounds = (CameraBounds) value;
        break;
      default:
        throw new IllegalArgumentException("type " + type);
    }
  }

  public final CameraPositionBuilder setTarget(LatLng2 target) {
    this.target = target;
    this.targetPoint = new WorldPoint();
    this.targetPoint.setLatLng(target.latitude, target.longitude);
    return this;
  }

  public final CameraPosition build() {
    return new CameraPosition(target, zoom, tilt, bearing, bounds);
  }
}
