/*
 * Posts the resumer on its own event bus and only afterwards marks its restore as no longer
 * pending.
 */
package com.google.android.apps.gmm.car.navigation.guidance;

/**
 * Finishes a pending restore on the resumer.
 */
final class PendingStopRunnable implements Runnable {
  private final CarNavigationResumer session;

  PendingStopRunnable(CarNavigationResumer session) {
    this.session = session;
  }

  @Override
  public void run() {
    session.eventBus.post(session);
    session.restorePending = false;
  }
}
