/*
 * Delayed task that calls scheduleHide(true) only if mapButtonsState is still 3 when it runs;
 * otherwise it does nothing.
 */
package com.google.android.apps.gmm.car.mapinteraction.controller;

final class DelayedCloseTask implements Runnable {
  private final MapButtonsController controller;

  DelayedCloseTask(MapButtonsController controller) {
    this.controller = controller;
  }

  @Override
  public final void run() {
    if (controller.mapButtonsState == 3) {
      controller.scheduleHide(true);
    }
  }
}
