package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceGroup;

import com.google.android.apps.gmm.shared.events.EventBus;

/** A controller for a {@link Preference} shown in a settings category. */
public interface SettingsPreferenceController {

  /** Attach the {@link Preference} to the given category. */
  void attachTo(PreferenceGroup category);

  /** Registers this controller's event handlers on the given bus. */
  void registerEvents(EventBus eventBus);

  /**
   * Counterpart of registerEvents; SettingsCategory passes the same bus to both.
   */
  void unregisterEvents(EventBus eventBus);

  /** Brings the {@link Preference} up to date with the stored settings. */
  void syncWithSettings();

  /** @return the underlying preference. */
  Preference getPreference();
}
