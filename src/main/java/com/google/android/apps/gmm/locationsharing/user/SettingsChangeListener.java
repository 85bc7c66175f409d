package com.google.android.apps.gmm.locationsharing.user;

import com.google.android.apps.gmm.locationsharing.cache.ShareObserver;

/** Rechecks the status of {@link UserRescuer} when the location sharing state changes */
final class SettingsChangeListener implements ShareObserver {
  final UserRescuer rescuer;

  SettingsChangeListener(UserRescuer rescuer) {
    this.rescuer = rescuer;
  }

  @Override
  public void onUpdate() {
    // Runs an immediate cancel-only check, then restarts the delayed check that may notify, so
    // sharing updates push that check back.
    rescuer.executor.execute(new SettingsRescanRunnable(this));

    // Restart the delayed status check
    rescuer.scheduleStatusCheck();
  }
}
