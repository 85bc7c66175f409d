/*
 * Runnable for the search item, shown when no stops remain; it calls the navigation listener's
 * onSearch.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.menu;

final class NavigationStartRunnable implements Runnable {
  private final GuidedNavMenuScreen screen;

  NavigationStartRunnable(GuidedNavMenuScreen guidedNavMenuScreen) {
    this.screen = guidedNavMenuScreen;
  }

  @Override
  public final void run() {
    screen.navListener.onSearch();
  }
}
