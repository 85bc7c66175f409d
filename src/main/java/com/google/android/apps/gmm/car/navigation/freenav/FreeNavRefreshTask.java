/*
 * Runnable that resumes the free-nav controller's navigation, but only while the controller has a
 * car window manager.
 */
package com.google.android.apps.gmm.car.navigation.freenav;

final class FreeNavRefreshTask implements Runnable {
  private final FreeNavController controller;

  FreeNavRefreshTask(FreeNavController controller) {
    this.controller = controller;
  }

  @Override
  public void run() {
    FreeNavController controller = this.controller;
    // When the window manager is null the run does nothing.
    if (controller.carWindowManager != null) {
      controller.resumeNavigation();
    }
  }
}
