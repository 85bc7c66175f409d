package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import com.google.android.apps.gmm.shared.events.EventBus;

/**
 * A {@link SettingsPreferenceController} under the names most controllers write: onStart, onStop
 * and refresh are the real names; registerEvents, unregisterEvents and syncWithSettings, which
 * SettingsCategory calls, hand on to them.
 */
public interface PreferenceController extends SettingsPreferenceController {
  void onStart(EventBus eventBus);

  @Override
  default void registerEvents(EventBus eventBus) {
    onStart(eventBus);
  }

  void onStop(EventBus eventBus);

  @Override
  default void unregisterEvents(EventBus eventBus) {
    onStop(eventBus);
  }

  void refresh();

  @Override
  default void syncWithSettings() {
    refresh();
  }
}
