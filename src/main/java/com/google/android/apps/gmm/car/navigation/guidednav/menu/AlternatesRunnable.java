/*
 * Runnable behind the alternates menu item: when the screen's interceptor chain holds a scroll
 * interceptor it activates it, otherwise it does nothing.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.menu;

final class AlternatesRunnable implements Runnable {
  private final GuidedNavMenuScreen screen;

  AlternatesRunnable(GuidedNavMenuScreen guidedNavMenuScreen) {
    this.screen = guidedNavMenuScreen;
  }

  @Override
  public final void run() {
    if (screen.interceptorChain.scrollInterceptor != null) {
      screen.interceptorChain.scrollInterceptor.activate();
    }
  }
}
