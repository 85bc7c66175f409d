/*
 * Queued by ExecutorAvailabilityListener when location availability changes; reruns
 * checkStatus(false), which can cancel the notification but never show it.
 */
package com.google.android.apps.gmm.locationsharing.user;

/** Runs {@link UserRescuer#checkStatus(boolean)} without showing a notification. */
final class AvailabilityRescanRunnable implements Runnable {
  private final ExecutorAvailabilityListener listener;

  AvailabilityRescanRunnable(ExecutorAvailabilityListener listener) {
    this.listener = listener;
  }

  @Override
  public final void run() {
    listener.rescuer.checkStatus(false);
  }
}
