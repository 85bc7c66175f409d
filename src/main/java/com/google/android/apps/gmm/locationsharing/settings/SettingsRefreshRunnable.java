/*
 * Attached by enableReporting to the primary-device request; when that request completes it queues
 * a ListenerNotifier so listeners recheck the settings.
 */
package com.google.android.apps.gmm.locationsharing.settings;

final class SettingsRefreshRunnable implements Runnable {
  private final LocationSharingSettingsManager manager;

  @Override
  public final void run() {
    manager.executor.execute(new ListenerNotifier(manager));
  }

  SettingsRefreshRunnable(LocationSharingSettingsManager manager) {
    this.manager = manager;
  }
}
