/*
 * SessionTimeout callbacks for the controller's stored session. onStart starts it once the car is
 * ready. onStop dismisses it after the wait expires, clears it and lets free navigation resume.
 */
package com.google.android.apps.gmm.car.navigation.guidance;

/**
 * Starts or drops the controller's pending session when the timeout tracker reports back.
 */
final class RouteCallbacks implements SessionCallbacks {
  private final CarNavigationController controller;

  RouteCallbacks(CarNavigationController controller) {
    this.controller = controller;
  }

  @Override
  public void onStart() {
    NavSession navSession = controller.session;
    // A null session throws, which is why NavStateListener stops the timeout before it clears
    // session.
    if (navSession == null) {
      throw new NullPointerException();
    }
    navSession.start();
  }

  @Override
  public void onStop() {
    NavSession navSession = controller.session;
    if (navSession == null) {
      throw new NullPointerException();
    }
    navSession.stop();
    controller.session = null;
    controller.maybeStartFreeNavigation();
  }
}
