/*
 * Answers a stop request by stopping the guidance service reached through the free-nav
 * controller's session.
 */
package com.google.android.apps.gmm.car.navigation.freenav;

import com.google.android.apps.gmm.car.flow.api.StopRequestListener;

final class FreeNavStopListener implements StopRequestListener {
  private final FreeNavController controller;

  FreeNavStopListener(FreeNavController controller) {
    this.controller = controller;
  }

  @Override
  public void onStopRequested() {
    this.controller.session.guidance.service.stop();
  }
}
