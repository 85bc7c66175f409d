package com.google.android.apps.gmm.location.compass;

/** Sets the provider inactive after a period of time without updates. */
final class ThrottleTimeoutTask implements Runnable {

  private final ThrottledLocationProvider provider;

  ThrottleTimeoutTask(ThrottledLocationProvider provider) {
    this.provider = provider;
  }

  @Override
  public void run() {
    ThrottledLocationProvider localProvider = provider;
    // Cleared first, so the scheduleTimeout call below is not skipped.
    localProvider.scheduled = false;
    // Fixes keep arriving, so the task re-arms itself instead of deactivating.
    if (localProvider.clock.c() - localProvider.lastFixTime
        < ThrottledLocationProvider.TIMEOUT_MS) {
      // A new estimate has arrived since the timeout was scheduled, schedule again.
      localProvider.scheduleTimeout();
    } else {
      localProvider.setActive(false);
    }
  }
}
