package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import com.google.android.apps.gmm.shared.events.EventBus;

/**
 * A {@link SettingsPreferenceController} under the names most controllers write: onStart, onStop
 * and refresh are registerEvents, unregisterEvents and syncWithSettings. Implementations write one
 * name of each pair; each default hands on to the other name.
 */
public interface PreferenceController extends SettingsPreferenceController {
  default void onStart(EventBus eventBus) {
    registerEvents(eventBus);
  }

  @Override
  default void registerEvents(EventBus eventBus) {
    onStart(eventBus);
  }

  default void onStop(EventBus eventBus) {
    unregisterEvents(eventBus);
  }

  @Override
  default void unregisterEvents(EventBus eventBus) {
    onStop(eventBus);
  }

  default void refresh() {
    syncWithSettings();
  }

  @Override
  default void syncWithSettings() {
    refresh();
  }
}
