/*
 * Runnable wrapper around updateState, posted to the buttons container so the refresh runs later
 * on the UI thread.
 */
package com.google.android.apps.gmm.car.mapinteraction.controller;

final class RefreshTask implements Runnable {
  private final MapButtonsController controller;

  RefreshTask(MapButtonsController controller) {
    this.controller = controller;
  }

  @Override
  public final void run() {
    controller.updateState();
  }
}
