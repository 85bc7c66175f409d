/*
 * Delayed task for when mapButtonsState is not 1 and the recenter button is not fading in. It
 * fades and slides the recenter button out, then updates the speed limit and the recenter button,
 * in that order.
 */
package com.google.android.apps.gmm.car.mapinteraction.controller;

final class HideIfIdleTask implements Runnable {
  private final MapButtonsController controller;

  HideIfIdleTask(MapButtonsController controller) {
    this.controller = controller;
  }

  @Override
  public final void run() {
    if (controller.mapButtonsState != 1) {
      MapButtonsController controller2 = controller;
      if (!controller2.animationConfig.isFadingIn(controller2.recenterButton)) {
        MapButtonsController controller3 = controller;
        controller3.animationConfig.fadeAndSlideOut(controller3.recenterButton, true);
        controller.updateSpeedLimit();
        controller.updateRecenterButton();
      }
    }
  }
}
