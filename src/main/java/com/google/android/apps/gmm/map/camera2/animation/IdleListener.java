package com.google.android.apps.gmm.map.camera2.animation;

import com.google.android.apps.gmm.map.camera2.position.CameraPosition;

/** Told when a camera move that the camera source did not start begins, and when it comes to rest. */
public interface IdleListener {
  void onCameraMoveStarted();

  void onCameraIdle(CameraPosition position);
}
