/*
 * Runnable that calls updateSubscription on its manager; event, preference and network handlers
 * queue it on the background pool.
 */
package com.google.android.apps.gmm.iamhere.impl;

/**
 * Updates the subscription.
 */
final class RefreshTask implements Runnable {
  private final HereNotificationManager owner;

  RefreshTask(HereNotificationManager owner) {
    this.owner = owner;
  }

  @Override
  public final void run() { owner.updateSubscription(); }
}
