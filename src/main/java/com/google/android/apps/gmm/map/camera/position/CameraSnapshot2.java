package com.google.android.apps.gmm.map.camera.position;

import com.google.android.apps.gmm.map.camera2.position.CameraPosition;

/**
 * A stored camera: its position, whether it was following the user's location, and when it was
 * stored, in milliseconds.
 */
public final class CameraSnapshot2 {
  public final CameraPosition position;
  public final boolean tracking;
  public final long timestamp;

  public CameraSnapshot2(CameraPosition position, boolean tracking, long timestamp) {
    this.position = position;
    this.tracking = tracking;
    this.timestamp = timestamp;
  }
}
