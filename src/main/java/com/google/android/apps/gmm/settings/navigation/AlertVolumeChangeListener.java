/*
 * Maps the three inline volume buttons to a stored alert volume level and a logged user event.
 * When the preference reports a new ButtonPosition, the matching AlertEvent name is written under
 * SettingKey.voiceLevel in the controller's preference store. UE3 params carrying a per-button
 * code are then sent to the controller's event logger. Each case repeats the same write-then-log
 * steps, and only the level and the code differ.
 */
package com.google.android.apps.gmm.settings.navigation;

import android.support.v7.preference.Preference;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertEvent;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.base.Strings;
import com.google.common.logging.aq;

/** Listener for voice volume button changes. */
final class AlertVolumeChangeListener implements Preference.OnPreferenceChangeListener {
  /**
   * Supplies the shared preference store and event logger; the listener keeps no state of its own.
   */
  private final NavigationSettingsController controller;

  AlertVolumeChangeListener(NavigationSettingsController controller) {
    this.controller = controller;
  }

  /**
   * Always returns true, so the preference framework accepts the new value even when the key is
   * disabled and nothing is stored.
   */
  @Override
  public final boolean onPreferenceChange(Preference preference, Object newValue) {
    String value = null;
    // newValue must be a ButtonPosition: another type throws ClassCastException, and null throws
    // NullPointerException at the switch. START stores "SOFTER", MIDDLE stores "NORMAL" and END
    // stores "LOUDER".
    switch ((ButtonPosition) newValue) {
      case START:
        {
          PreferenceStore preferenceStore = this.controller.preferenceStore;
          SettingKey key = SettingKey.voiceLevel;
          AlertEvent level = AlertEvent.SOFTER;
          // The level is a constant, so this check always passes and value takes the enum's name.
          if (level != null) {
            value = level.name();
          }
          // If the key is disabled, the write is skipped but the event below is still logged.
          if (key.isEnabled()) {
            String keyName = key.toString();
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            preferenceStore.preferences.edit().putString(keyName, value).apply();
          }
          EventLogger eventLogger = this.controller.eventLogger;
          aq ueCode = aq.En;
          ParamsBuilder2 builder = Ue3LoggingParams.builder();
          builder.clientLeafVe = ueCode;
          Ue3LoggingParams params = builder.build();
          // Reports an error only when all three identifying fields are empty; the params are
          // logged either way.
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
          SettingKey key = SettingKey.voiceLevel;
          AlertEvent level = AlertEvent.NORMAL;
          if (level != null) {
            value = level.name();
          }
          if (key.isEnabled()) {
            String keyName = key.toString();
            preferenceStore.preferences.edit().putString(keyName, value).apply();
          }
          EventLogger eventLogger = this.controller.eventLogger;
          aq ueCode = aq.Em;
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
      case END:
        {
          PreferenceStore preferenceStore = this.controller.preferenceStore;
          SettingKey key = SettingKey.voiceLevel;
          AlertEvent level = AlertEvent.LOUDER;
          if (level != null) {
            value = level.name();
          }
          if (key.isEnabled()) {
            String keyName = key.toString();
            preferenceStore.preferences.edit().putString(keyName, value).apply();
          }
          EventLogger eventLogger = this.controller.eventLogger;
          aq ueCode = aq.El;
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
      // No ButtonPosition constant reaches here; value stays null and nothing is written or
      // logged.
      default:
        break;
    }
    return true;
  }
}
