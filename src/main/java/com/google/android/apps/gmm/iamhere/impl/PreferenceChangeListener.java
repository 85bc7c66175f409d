/*
 * Refreshes the subscription on the background pool when the changed preference key is in
 * trackedPrefKeys or any controller claims it through isExperimentEnabled; other keys are ignored.
 */
package com.google.android.apps.gmm.iamhere.impl;

import android.content.SharedPreferences;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
  private final HereNotificationManager owner;

  PreferenceChangeListener(HereNotificationManager owner) {
    this.owner = owner;
  }

  @Override
  public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    boolean shouldToggle = HereNotificationManager.trackedPrefKeys.contains(key);
    for (IamHereController features: owner.features) {
      // Every controller is asked, and a single match is enough.
      shouldToggle |= features.isExperimentEnabled(key);
    }
    if (shouldToggle) {
      owner.executor.execute(new RefreshTask(owner), ThreadType.BACKGROUND_THREADPOOL);
    }
  }
}
