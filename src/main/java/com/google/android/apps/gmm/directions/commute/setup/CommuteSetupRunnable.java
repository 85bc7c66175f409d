/*
 * Runs the owning scheduler's pending dispatcher callbacks each time it executes; the scheduler
 * exposes one instance as scheduleTask.
 */
package com.google.android.apps.gmm.directions.commute.setup;

final class CommuteSetupRunnable implements Runnable {
  @Override
  public final void run() {
    owner.callbackDispatcher.runPending();
  }

  private final CommuteSetupScheduler owner;

  CommuteSetupRunnable(CommuteSetupScheduler owner) {
    this.owner = owner;
  }
}
