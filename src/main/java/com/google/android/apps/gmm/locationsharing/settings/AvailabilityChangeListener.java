/*
 * Each location-availability change queues a ListenerNotifier on the manager's executor, so
 * settings listeners run there rather than on the thread that reported the change.
 */
package com.google.android.apps.gmm.locationsharing.settings;

import com.google.android.apps.gmm.locationsharing.user.AvailabilityListener;

final class AvailabilityChangeListener implements AvailabilityListener {
  private final LocationSharingSettingsManager manager;

  AvailabilityChangeListener(LocationSharingSettingsManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onAvailabilityChanged() {
    manager.executor.execute(new ListenerNotifier(manager));
  }
}
