/*
 * Runnable for the start-journey-sharing item; it calls onHideArrival on the screen's navigation
 * listener.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.menu;

final class StartSharingRunnable implements Runnable {
  private final GuidedNavMenuScreen screen;

  StartSharingRunnable(GuidedNavMenuScreen guidedNavMenuScreen) {
    this.screen = guidedNavMenuScreen;
  }

  @Override
  public final void run() {
    screen.navListener.onHideArrival();
  }
}
