/*
 * Stores the distance unit chosen on the inline buttons, logs the choice and tells the rest of the
 * app that settings changed. START clears the stored unit, MIDDLE stores KILOMETERS and END stores
 * MILES under SettingKey.distanceUnits, and each logs its own UE3 code. Unlike the volume and
 * night mode listeners, it posts a SettingsChangedEvent on the controller's event bus after every
 * press.
 */
package com.google.android.apps.gmm.settings.navigation;

import android.support.v7.preference.Preference;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.settings.events.SettingsChangedEvent;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.base.Strings;
import com.google.common.logging.aq;
import com.google.maps.routing2.DistanceUnit;

/** Listener for distance units changes. */
final class DistanceUnitsChangeListener implements Preference.OnPreferenceChangeListener {
  /**
   * Provides the preference store, event logger and event bus; no other state is held.
   */
  private final NavigationSettingsController controller;

  DistanceUnitsChangeListener(NavigationSettingsController controller) {
    this.controller = controller;
  }

  /**
   * Returns true on every path, so the preference always accepts the new value.
   */
  @Override
  public final boolean onPreferenceChange(Preference preference, Object newValue) {
    String value = null;

    // newValue must be a non-null ButtonPosition, or the cast or the switch throws before any
    // write or event post.
    switch ((ButtonPosition) newValue) {
      case START:
        {
          PreferenceStore preferenceStore = this.controller.preferenceStore;
          SettingKey key = SettingKey.distanceUnits;
          if (key.isEnabled()) {
            String keyName = key.toString();
            // Writing null through SharedPreferences.Editor.putString removes the key, so START
            // leaves no stored unit rather than storing a name.
            preferenceStore.preferences.edit().putString(keyName, null).apply();
          }
          EventLogger eventLogger = this.controller.eventLogger;
          aq ueCode = aq.Fw;
          ParamsBuilder2 builder = Ue3LoggingParams.builder();
          builder.clientLeafVe = ueCode;
          Ue3LoggingParams params = builder.build();
          if (Strings.isNullOrEmpty(params.serverEi)
              && Strings.isNullOrEmpty(params.serverVed)
              && params.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
          }
          eventLogger.logParams(params);
          break;
        }
      case MIDDLE:
        {
          PreferenceStore preferenceStore = this.controller.preferenceStore;
          SettingKey key = SettingKey.distanceUnits;
          DistanceUnit unit = DistanceUnit.KILOMETERS;
          // A constant enum is never null; value becomes "KILOMETERS" here.
          if (unit != null) {
            value = unit.name();
          }
          // When the key is disabled, the write is skipped but logging and the event post still
          // happen.
          if (key.isEnabled()) {
            String keyName = key.toString();
            preferenceStore.preferences.edit().putString(keyName, value).apply();
          }
          EventLogger eventLogger = this.controller.eventLogger;
          aq ueCode = aq.Fx;
          ParamsBuilder2 builder = Ue3LoggingParams.builder();
          builder.clientLeafVe = ueCode;
          Ue3LoggingParams params = builder.build();
          // Logs an error only if all three identifiers are empty; the params are logged anyway.
          if (Strings.isNullOrEmpty(params.serverEi)
              && Strings.isNullOrEmpty(params.serverVed)
              && params.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
          }
          eventLogger.logParams(params);
          break;
        }
      case END:
        {
          PreferenceStore preferenceStore = this.controller.preferenceStore;
          SettingKey key = SettingKey.distanceUnits;
          DistanceUnit unit = DistanceUnit.MILES;
          if (unit != null) {
            value = unit.name();
          }
          if (key.isEnabled()) {
            String keyName = key.toString();
            preferenceStore.preferences.edit().putString(keyName, value).apply();
          }
          EventLogger eventLogger = this.controller.eventLogger;
          aq ueCode = aq.Fy;
          ParamsBuilder2 builder = Ue3LoggingParams.builder();
          builder.clientLeafVe = ueCode;
          Ue3LoggingParams params = builder.build();
          if (Strings.isNullOrEmpty(params.serverEi)
              && Strings.isNullOrEmpty(params.serverVed)
              && params.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
          }
          eventLogger.logParams(params);
          break;
        }
      default:
        break;
    }

    // Posted after the switch, so it follows the preference write. apply() has already updated the
    // in-memory preferences, so subscribers that read them see the new unit. It is posted even in
    // the default case.
    this.controller.eventBus.post(new SettingsChangedEvent());
    return true;
  }
}
