package com.google.android.apps.gmm.offline.settingsui;

import android.support.v7.preference.Preference;

/** Updates the summary field of the storage preference on the main settings page. */
final class SummaryUpdateRunnable implements Runnable {

  // Reference to the fragment is needed to get the current storage settings.
  private final OfflineMapsSettingsFragment fragment;
  private final Preference preference;

  SummaryUpdateRunnable(OfflineMapsSettingsFragment fragment, Preference preference) {
    this.fragment = fragment;
    this.preference = preference;
  }

  /**
   * Reads the stored storage choice again on each run, so the summary follows whatever was saved
   * last.
   */
  @Override
  public final void run() {
    preference.a(preference.j.getString(fragment.getStorageTitleResource()));
  }
}
