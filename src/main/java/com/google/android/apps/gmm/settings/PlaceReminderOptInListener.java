/*
 * Writes the place-reminder opt-in switch's new Boolean value to the fragment's notification
 * settings, keyed by the preference's u field, and accepts the change. No other preference is
 * re-synced afterwards.
 */
package com.google.android.apps.gmm.settings;

import android.support.v7.preference.Preference;

final class PlaceReminderOptInListener implements Preference.OnPreferenceChangeListener {

  private final PlaceReminderSettingsFragment fragment;
  private final Preference preference;

  @Override
  public final boolean onPreferenceChange(Preference p, Object newValue) {
    fragment.notificationSettings.setEnabled((
        this.preference.u), ((Boolean) newValue).booleanValue());
    return true;
  }

  PlaceReminderOptInListener(PlaceReminderSettingsFragment fragment, Preference preference) {
    this.fragment = fragment;
    this.preference = preference;
  }
}
