package com.google.android.apps.gmm.car.base;

/**
 * Enum that represents the modes of the map camera.
 */
public enum CameraMode {
  /**
   * NORMAL is the cleared state; at most one other mode is active.
   */
  NORMAL,
  NAVIGATION_MENU,
  ROUTE_OVERVIEW,
  DESTINATIONS
}
