/*
 * Runs the owning dispatcher's idle task when invoked, unless the owner's stopped flag is already
 * set.
 */
package com.google.android.apps.gmm.location.subscribers;

final class IdleTaskRunnable implements Runnable {

  private final LocationDispatcher2 owner;

  IdleTaskRunnable(LocationDispatcher2 owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    if (!owner.stopped) {
      owner.runIdleTask();
    }
  }
}
