package com.google.android.apps.gmm.map.gesture;

/** Told when the user starts a gesture on the map, which shows that the map's viewport is ready. */
public interface GestureSession {
  void onGestureStarted();
}
