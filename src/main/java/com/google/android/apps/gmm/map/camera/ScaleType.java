package com.google.android.apps.gmm.map.camera;

/**
 * Used by {@link CameraPose} to indicate the scale type of the position.
 */
public enum ScaleType {
  /**
   * CameraPose starts with WORLD unless it is set otherwise.
   */
  PIXEL,
  WORLD
}
