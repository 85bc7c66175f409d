package com.google.android.apps.gmm.map.camera2.animation;

/** Told once each time the camera comes to rest. */
public interface StopListener {
  void onStop(MapCameraEvent event);
}
