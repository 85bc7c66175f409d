/*
 * Runnable that calls onBackground on its HereNotificationManager; updateSubscription passes it as
 * the unsubscribe callback.
 */
package com.google.android.apps.gmm.iamhere.impl;

/**
 * Switches the manager to background.
 */
final class BackgroundTask implements Runnable {
  private final HereNotificationManager owner;

  BackgroundTask(HereNotificationManager owner) { this.owner = owner; }

  @Override
  public void run() { owner.onBackground(); }
}
