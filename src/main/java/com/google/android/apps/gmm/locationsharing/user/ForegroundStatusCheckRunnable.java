/*
 * Delayed task from UserRescuer.scheduleStatusCheck; it is the only checkStatus caller passing
 * true, so only it can show the notification.
 */
package com.google.android.apps.gmm.locationsharing.user;

/** Runs {@link UserRescuer#checkStatus(boolean)} with the notification allowed. */
final class ForegroundStatusCheckRunnable implements Runnable {
  private final UserRescuer rescuer;

  @Override
  public final void run() {
    rescuer.checkStatus(true);
  }

  ForegroundStatusCheckRunnable(UserRescuer rescuer) {
    this.rescuer = rescuer;
  }
}
