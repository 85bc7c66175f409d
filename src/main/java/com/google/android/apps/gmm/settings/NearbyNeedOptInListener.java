/*
 * Handles changes to the nearby-need opt-in switch by writing the new Boolean value to the
 * fragment's notification settings and accepting the change.
 */
package com.google.android.apps.gmm.settings;

import android.support.v7.preference.Preference;

final class NearbyNeedOptInListener implements Preference.OnPreferenceChangeListener {

  private final NearbyNeedSettingsFragment fragment;
  private final Preference preference;

  @Override
  public final boolean onPreferenceChange(Preference p, Object newValue) {
    fragment.notificationSettings.setEnabled((
        this.preference.u), ((Boolean) newValue).booleanValue());
    // Comes after setEnabled, so the isEnabled check in the sync runs on the settings as just
    // updated.
    this.fragment.syncPreferenceStates();
    return true;
  }

  NearbyNeedOptInListener(NearbyNeedSettingsFragment fragment, Preference preference) {
    this.fragment = fragment;
    this.preference = preference;
  }
}
