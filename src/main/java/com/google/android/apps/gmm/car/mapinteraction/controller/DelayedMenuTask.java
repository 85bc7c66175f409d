/*
 * Delayed task that calls hideButtons(true) only if mapButtonsSecondaryState is still 3 when it
 * runs.
 */
package com.google.android.apps.gmm.car.mapinteraction.controller;

final class DelayedMenuTask implements Runnable {
  private final MapButtonsController controller;

  DelayedMenuTask(MapButtonsController controller) {
    this.controller = controller;
  }

  @Override
  public final void run() {
    if (controller.mapButtonsSecondaryState == 3) {
      controller.hideButtons(true);
    }
  }
}
