/*
 * Starts full directions with the controller's request, the same request startDirections sends,
 * from the current location to the commute destination.
 */
package com.google.android.apps.gmm.directions.commute.immersive.impl;

import android.view.View;

final class ShowOptionsClickListener implements android.view.View.OnClickListener {

  private final CommuteImmersiveController controller;

  ShowOptionsClickListener(CommuteImmersiveController controller) {
    this.controller = controller;
  }

  @Override
  public void onClick(View v) {
    controller.routeProvider.get().start(controller.buildDirectionsRequest());
  }
}
