/*
 * Posted by LayoutController on each map camera event. When the controller is enabled and visible,
 * it computes a fresh network-dependent delay and posts a ShowCardRunnable, which replaces any
 * pending task.
 */
package com.google.android.apps.gmm.base.layout;

/** Reschedules showing the card. */
final class RescheduleRunnable implements Runnable {
  private final LayoutController controller;

  RescheduleRunnable(LayoutController controller) {
    this.controller = controller;
  }

  @Override
  public final void run() {
    final LayoutController controller = this.controller;
    if (controller.enabled && controller.visible) {
      long delay =
          NetworkTimeouts.getNetworkDelay(controller.networkState,
              controller.isMapBusy());
      if (controller.enabled && controller.visible) {
        controller.postDelayed(new ShowCardRunnable(controller), delay);
      }
    }
  }
}
