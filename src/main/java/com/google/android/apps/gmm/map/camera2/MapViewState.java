/*
 * Exposes a center camera snapshot and an integer zoom level.
 */
package com.google.android.apps.gmm.map.camera2;

import com.google.android.apps.gmm.map.camera.position.CameraSnapshot;

public interface MapViewState {
  @f.a.a_2
  CameraSnapshot getCenter();

  int getZoomLevel();
}
