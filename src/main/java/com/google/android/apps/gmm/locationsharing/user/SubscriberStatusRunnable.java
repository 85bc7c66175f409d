/*
 * Queued by EventSubscriber after a server parameter change (index 1) updates the availability
 * listener; reruns checkStatus(false).
 */
package com.google.android.apps.gmm.locationsharing.user;

/** Runs {@link UserRescuer#checkStatus(boolean)} without showing a notification. */
final class SubscriberStatusRunnable implements Runnable {
  private final RescuerHolder holder;

  @Override
  public final void run() {
    holder.rescuer.checkStatus(false);
  }

  SubscriberStatusRunnable(RescuerHolder holder) {
    this.holder = holder;
  }
}
