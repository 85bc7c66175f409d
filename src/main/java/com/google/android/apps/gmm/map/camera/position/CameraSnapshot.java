package com.google.android.apps.gmm.map.camera.position;

import com.google.android.apps.gmm.map.camera2.position.CameraPosition;

/**
 * Where an animating camera is headed: its end position and the time it gets there.
 */
public final class CameraSnapshot {
  public final CameraPosition position;
  public final long endTime;

  public CameraSnapshot(CameraPosition position, long endTime) {
    this.position = position;
    this.endTime = endTime;
  }
}
