/*
 * Receives list events from the implicit destinations presenter: a collapse change shows map
 * buttons only for an expanded list, and close dismisses through the controller's callback.
 */
package com.google.android.apps.gmm.car.navigation.freenav.implicitdestinations;

import com.google.android.apps.gmm.car.mapinteraction.controller.MapButtonsController;
import com.google.android.apps.gmm.car.navigation.freenav.implicitdestinations.impl.Listener;

final class ImplicitDestinationsListener implements Listener {
  private final ImplicitDestinationsController controller;

  ImplicitDestinationsListener(ImplicitDestinationsController controller) {
    this.controller = controller;
  }

  @Override
  public void onVisibilityChanged(boolean isCollapsed) {
    ImplicitDestinationsController controller = this.controller;
    // Ignored unless the screen is active, so buttons stay off after onPause.
    if (controller.active) {
      boolean buttonsShown = !isCollapsed;
      MapButtonsController mapInteraction = controller.mapInteraction;
      mapInteraction.enabled = buttonsShown;
      mapInteraction.visible = buttonsShown;
      mapInteraction.refresh();
    }
  }

  @Override
  public void onClose() {
    this.controller.freeNavListener.onDismiss();
  }
}
