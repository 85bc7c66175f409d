/*
 * Runnable for the settings menu item; it calls onNavigationResume2 on the screen's navigation
 * listener.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.menu;

final class ResumeNavRunnable implements Runnable {
  private final GuidedNavMenuScreen screen;

  ResumeNavRunnable(GuidedNavMenuScreen guidedNavMenuScreen) {
    this.screen = guidedNavMenuScreen;
  }

  @Override
  public final void run() {
    screen.navListener.onNavigationResume2();
  }
}
