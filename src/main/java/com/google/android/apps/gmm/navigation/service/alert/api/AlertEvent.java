package com.google.android.apps.gmm.navigation.service.alert.api;

import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;

/**
 * How loud navigation alerts play, as the voice level setting stores it by name.
 */
public enum AlertEvent {
  SOFTER,
  NORMAL,
  LOUDER;

  /** The level saved under {@link SettingKey#voiceLevel}, NORMAL when none or an unknown one is. */
  public static AlertEvent fromPreferences(PreferenceStore preferences) {
    String name = preferences.getString(SettingKey.voiceLevel, null);
    if (name != null) {
      for (AlertEvent level : values()) {
        if (level.name().equals(name)) {
          return level;
        }
      }
    }
    return NORMAL;
  }
}
