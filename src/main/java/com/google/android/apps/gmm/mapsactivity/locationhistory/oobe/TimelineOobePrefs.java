package com.google.android.apps.gmm.mapsactivity.locationhistory.oobe;

import com.google.android.apps.gmm.mapsactivity.api.Toggleable;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;

import javax.inject.Inject;

/**
 * An implementation of the {@link Toggleable} interface, which stores the
 * display state of the OOBE flow in persistent shared preferences.
 */
public class TimelineOobePrefs implements Toggleable {
  private final PreferenceStore prefs;

  /** Version of the OOBE that is stored once the OOBE has been dismissed. */
  private static final int OOBE_WELCOME_VERSION = 3;

  @Inject
  public TimelineOobePrefs(PreferenceStore prefs) {
    this.prefs = prefs;
  }

  @Override
  public final boolean isEnabled() {
    SettingKey key = SettingKey.TIMELINE_OOBE_VERSION;
    // A missing or unavailable key reads as 0, which is below 3, so isEnabled is false. A stored
    // lower version also counts as not dismissed.
    return (key.isAvailable() ? prefs.getLong(key.toString(), 0L) : 0L) >= OOBE_WELCOME_VERSION;
  }

  @Override
  public final void setDismissed(boolean value) {
    SettingKey key = SettingKey.TIMELINE_OOBE_VERSION;
    // Always stores version 3 when the key is available. apply() updates memory at once and writes
    // to disk in the background.
    if (key.isAvailable()) {
      String name = key.toString();
      prefs.sharedPreferences.edit().putLong(name, OOBE_WELCOME_VERSION).apply();
    }
  }
}
