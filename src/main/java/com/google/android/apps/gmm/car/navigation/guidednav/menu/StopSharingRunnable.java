/*
 * Runnable for the stop-journey-sharing item: it resets the screen's sharing manager, then
 * advances the view stack.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.menu;

import com.google.android.apps.gmm.car.uikit.stack.CarUiHelper;
import com.google.android.apps.gmm.locationsharing.model.SharingManager;

final class StopSharingRunnable implements Runnable {
  private final GuidedNavMenuScreen screen;

  StopSharingRunnable(GuidedNavMenuScreen guidedNavMenuScreen) {
    this.screen = guidedNavMenuScreen;
  }

  @Override
  public final void run() {
    SharingManager sharingManager = screen.sharingManager;
    sharingManager.reset();

    // Advances once only, unlike the loop in removeNextStop, and only after the reset.
    CarUiHelper.advance(screen.viewStackDrainer.stack);
  }
}
