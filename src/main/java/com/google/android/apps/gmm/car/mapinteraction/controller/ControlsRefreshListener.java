/*
 * Reruns MapButtonsController.updateState synchronously, right inside the callback, whenever the
 * observed state reports a change.
 */
package com.google.android.apps.gmm.car.mapinteraction.controller;

import com.google.android.apps.gmm.car.base.StateListener;

final class ControlsRefreshListener implements StateListener {
  private final MapButtonsController controller;

  ControlsRefreshListener(MapButtonsController controller) {
    this.controller = controller;
  }

  @Override
  public final void onChanged() {
    controller.updateState();
  }
}
