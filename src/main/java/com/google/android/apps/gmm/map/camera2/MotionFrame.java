/*
 * Copies the center, heading, tilt, zoom and bounds of a CameraPositionBuilder into the fields of
 * CameraFrame. MotionTracker keeps one copy as the previous frame and another as velocity, which
 * LayerManager turns into per-second rates by subtracting and scaling in place.
 */
package com.google.android.apps.gmm.map.camera2;

import com.google.android.apps.gmm.map.camera2.position.CameraBounds;
import com.google.android.apps.gmm.map.camera2.position.CameraFrame;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;
import com.google.android.apps.gmm.map.geometry.WorldPoint;

public class MotionFrame extends CameraFrame {
  MotionFrame() {
  }

  /**
   * A null targetPoint throws NullPointerException; bounds are read without a check.
   */
  public final void setFrom(CameraPositionBuilder other) {
    WorldPoint c = other.targetPoint;
    if (c == null) {
      throw new NullPointerException();
    } else {
      this.centerX = c.x;
      WorldPoint c2 = other.targetPoint;
      if (c2 == null) {
        throw new NullPointerException();
      } else {
        this.centerY = c2.y;
        this.heading = other.bearing;
        this.tilt = other.tilt;
        this.zoom = other.zoom;
        CameraBounds b = other.bounds;
        this.boundsMin = b.min;
        this.boundsMax = b.max;
      }
    }
  }
}
