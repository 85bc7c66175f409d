package com.google.android.apps.gmm.map.camera2.animation;

/** Registered with the map to hear camera events. */
public interface MapCameraListener {
  void onEvent(MapCameraEvent event);
}
