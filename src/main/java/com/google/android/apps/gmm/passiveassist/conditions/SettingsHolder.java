package com.google.android.apps.gmm.passiveassist.conditions;

import com.google.android.apps.gmm.shared.settings.PreferenceStore;

/** The relevant settings to use in {@link ConditionMatcher}. */
public class SettingsHolder {
  /**
   * ConditionMatcher reads its condition debug logging flag from these settings.
   */
  public final PreferenceStore settings;

  @f.b.a_2
  public SettingsHolder(PreferenceStore settings) {
    this.settings = settings;
  }
}
