package com.google.android.apps.gmm.car.navigation.guidance;

/**
 * Restarts free navigation or stops navigation on behalf of the car navigation session.
 */
final class ModeListener implements SessionListener {
  private final CarNavigationController controller;

  ModeListener(CarNavigationController controller) {
    this.controller = controller;
  }

  @Override
  public void onDisconnected() {
    // Cancels any pending timeout before replacing the session with free navigation.
    controller.timeout.stopTracking();
    controller.session = new FreeNavSession(controller, null);
    controller.session.start();
  }

  @Override
  public void onTimeout() {
    // Restore state is cleared before navigation is stopped.
    CarNavigationResumer.clearRestoreTime(controller.preferences);
    controller.navServiceProvider.get().stop(false);
  }
}
