/*
 * Runs when the wait expires. It takes the pending callbacks before onTimeout clears them, then
 * ends tracking and removes the tracker from the shared observers. Only then does it call onStop,
 * so the controller's fallback sees a tracker that is no longer started.
 */
package com.google.android.apps.gmm.car.navigation.guidance;

/**
 * Calls the timeout callback when a session times out.
 */
final class TimeoutRunnable implements Runnable {
  private final SessionTimeout timeout;

  TimeoutRunnable(SessionTimeout timeout) {
    this.timeout = timeout;
  }

  @Override
  public void run() {
    SessionCallbacks callback = timeout.callbacks;
    if (callback == null) {
      throw new NullPointerException();
    }
    timeout.onTimeout();
    SessionTimeout tracker = timeout;
    if (!tracker.started) {
      throw new IllegalStateException();
    }
    tracker.started = false;
    tracker.observers.removeObserver(tracker);
    callback.onStop();
  }
}
