/*
 * Passes the target of every camera position the map reports to
 * FloatingPinController.setFixedLocation, so the fixed pin location follows the camera; moves
 * below the controller's threshold are dropped there.
 */
package com.google.android.apps.gmm.mapsactivity.map;

import com.google.android.apps.gmm.map.viewport.listeners.MapTileListener;
import com.google.android.apps.gmm.map.viewport.state.CameraPosition;

final class CameraListener implements
    MapTileListener {

  private final FloatingPinController controller;

  CameraListener(FloatingPinController controller) {
    this.controller = controller;
  }

  @Override
  public final void onMapEvent(CameraPosition cameraPosition) {
    controller.setFixedLocation(cameraPosition.target);
  }
}
