package com.google.android.apps.gmm.locationsharing.user;

/** Rechecks the status of {@link UserRescuer} when location availability changes */
final class ExecutorAvailabilityListener implements AvailabilityListener {
  final UserRescuer rescuer;

  ExecutorAvailabilityListener(UserRescuer rescuer) {
    this.rescuer = rescuer;
  }

  @Override
  public final void onAvailabilityChanged() {
    // Runs an immediate check that can only cancel, then restarts the delay so a notification
    // waits four seconds past the latest change.
    rescuer.executor.execute(new AvailabilityRescanRunnable(this));

    // Restart the delayed status check
    rescuer.scheduleStatusCheck();
  }
}
