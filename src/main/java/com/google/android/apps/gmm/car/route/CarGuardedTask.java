package com.google.android.apps.gmm.car.route;

/**
 * Runs an action unless the session has been destroyed by then.
 */
final class CarGuardedTask implements Runnable {
  private final CarSession session;
  private final Runnable guardedAction;

  CarGuardedTask(CarSession session, Runnable action) {
    this.session = session;
    this.guardedAction = action;
  }

  @Override
  public final void run() {
    CarSession session = this.session;
    Runnable action = this.guardedAction;
    // The check happens when the task runs, not when it is posted, so actions queued before
    // teardown are dropped.
    if (!session.destroyed) {
      action.run();
    }
  }
}
