package com.google.android.apps.gmm.map.camera2.position;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import java.util.Arrays;

/**
 * Where the map camera looks: its target, zoom level, tilt and bearing in degrees, and where the
 * target sits on the screen.
 */
public final class CameraPosition {
  /** Looks straight down at latitude and longitude 0 from the widest zoom. */
  public static final CameraPosition DEFAULT =
      new CameraPosition(new LatLng2(), 0f, 0f, 0f, CameraBounds.DEFAULT);

  public final LatLng2 target;
  public final float zoom;
  public final float tilt;
  public final float bearing;
  public final CameraBounds bounds;

  public CameraPosition(LatLng2 target, float zoom, float tilt, float bearing, CameraBounds bounds) {
    this.target = target;
    this.zoom = zoom;
    this.tilt = tilt;
    this.bearing = bearing;
    this.bounds = bounds;
  }

  public static CameraPositionBuilder builder() {
    return new CameraPositionBuilder();
  }

  /** A builder that starts from the given position's values. */
  public static CameraPositionBuilder toBuilder(CameraPosition position) {
    return new CameraPositionBuilder(position);
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof CameraPosition)) {
      return false;
    }
    CameraPosition that = (CameraPosition) other;
    return target.equals(that.target) && Float.compare(zoom, that.zoom) == 0
        && Float.compare(tilt, that.tilt) == 0 && Float.compare(bearing, that.bearing) == 0
        && bounds.equals(that.bounds);
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] {target, zoom, tilt, bearing, bounds});
  }

  @Override
  public final String toString() {
    return "CameraPosition[" + target + " zoom " + zoom + " tilt " + tilt + " bearing " + bearing
        + "]";
  }
}
