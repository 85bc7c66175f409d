/*
 * Runnable that calls onForeground on its HereNotificationManager; updateSubscription hands it to
 * the subscribe path as the callback SubscribeTask runs.
 */
package com.google.android.apps.gmm.iamhere.impl;

/**
 * Switches the manager to foreground.
 */
final class ForegroundTask implements Runnable {
  private final HereNotificationManager owner;

  ForegroundTask(HereNotificationManager owner) { this.owner = owner; }

  @Override
  public void run() { owner.onForeground(); }
}
