package com.google.android.apps.gmm.map.camera2.animation;

import com.google.android.apps.gmm.map.camera2.position.CameraPosition;

/** Registered with the map to hear each new camera position. */
public interface MapTileListener {
  void onViewportChanged(CameraPosition position);
}
