package com.google.android.apps.gmm.map.camera2;

import com.google.android.apps.gmm.map.camera2.position.CameraPosition;

/**
 * Stores an instantaneous snapshot of the MapCamera.
 */
public class CameraSnapshot {
  /**
   * The frame id of the {@link MapCamera} from which this snapshot was drawn.
   */
  public long frameId = 0L;

  /**
   * The view flags of the {@link MapCamera} from which this snapshot was drawn.
   */
  public int viewFlags;

  /**
   * The view mode of the {@link MapCamera} from which this snapshot was drawn.
   */
  public int viewMode;

  /**
   * The elapsed realtime at which this snapshot was taken.
   */
  public long timestamp;

  /**
   * The generation counter of the {@link MapCamera} from which this snapshot was drawn. A value of
   * zero disables velocity tracking.
   */
  public int generation = 0;

  /**
   * The {@link CameraPosition} of the {@link MapCamera} from which this snapshot was drawn, or null
   * if none was recorded.
   */
  public CameraPosition state;

  /**
   * The constructor is package-private, so only this package creates snapshots. Fields start at
   * zero or null, so a fresh snapshot fails the position check and keeps velocity off.
   */
  CameraSnapshot() {}
}
