package com.google.android.apps.gmm.map.camera2.animation;

/** Sent to MapCameraListeners when the camera stops; userInitiated tells whether a gesture moved it. */
public final class MapCameraEvent {
  public final boolean userInitiated;

  public MapCameraEvent(boolean userInitiated) {
    this.userInitiated = userInitiated;
  }
}
