/*
 * Result callback that ignores the event it gets, reads the renderer's current display state,
 * stores it on the owning controller and then has that controller recompute its map state.
 */
package com.google.android.apps.gmm.car.mapinteraction.controller;

import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.display.DisplayState;
import com.google.android.apps.gmm.shared.util.threading.ResultCallback;

final class CameraUpdateListener implements ResultCallback {

  private final CarMapInteractionController owner;
  private final MapController mapProvider;

  CameraUpdateListener(CarMapInteractionController owner, MapController mapProvider) {
    this.owner = owner;
    this.mapProvider = mapProvider;
  }

  @Override
  public void onResult(Object event) {
    DisplayState state =
        mapProvider.mapRendererProvider.get().getDisplayController().getDisplayState();
    // A null display state throws before the owner is changed, so this path never leaves a null
    // state on the owner.
    if (state == null) {
      throw new NullPointerException();
    }
    owner.mapUi = state;
    owner.updateMapState();
  }
}
