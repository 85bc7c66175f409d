/*
 * Opens the route options dialog for the current travel mode and request and stores it on the
 * controller, so a later option change can dismiss it.
 */
package com.google.android.apps.gmm.directions.commute.immersive.impl;

import android.view.View;

final class RouteOptionsClickListener implements android.view.View.OnClickListener {

  private final CommuteImmersiveController controller;

  RouteOptionsClickListener(CommuteImmersiveController controller) {
    this.controller = controller;
  }

  @Override
  public void onClick(View v) {
    controller.dialog =
        controller.dialogCreator.createDialog(controller.travelMode, controller.routeResponse, controller);
  }
}
