/*
 * Immediate check queued by the UserRescuer constructor; passing false means it can cancel a stale
 * notification but never show one.
 */
package com.google.android.apps.gmm.locationsharing.user;

/** Runs {@link UserRescuer#checkStatus(boolean)} without showing a notification. */
final class StatusCheckRunnable implements Runnable {

  private final UserRescuer rescuer;

  @Override
  public final void run() {
    rescuer.checkStatus(false);
  }

  StatusCheckRunnable(UserRescuer rescuer) {
    this.rescuer = rescuer;
  }
}
