/*
 * Host event observer that marks the controller paused, which makes onRemoved skip clearing the
 * menu and saving the dismissal time.
 */
package com.google.android.apps.gmm.car.stopover;

import com.google.android.apps.gmm.car.base.api.CarEventObserver;

final class StopoverVisibilityListener implements CarEventObserver {

  private final StopoverController controller;

  StopoverVisibilityListener(StopoverController controller) {
    this.controller = controller;
  }

  @Override
  public final void onEvent() {
    this.controller.paused = true;
  }
}
