/*
 * Forwards map camera moves to the controller: MapPointController exposes it as mapListener, and
 * each camera change ignores the position and calls updateState, which debounces and re-reads the
 * point.
 */
package com.google.android.apps.gmm.mappointpicker;

import com.google.android.apps.gmm.map.camera.api.MapTileListener;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;

/** Listener that will see updates to the map camera. */
final class MapPointCameraListener implements MapTileListener {
  private final MapPointController controller;

  MapPointCameraListener(MapPointController controller) {
    this.controller = controller;
  }

  @Override
  public final void onCameraChanged(CameraPosition cameraPosition) {
    controller.updateState();
  }
}
