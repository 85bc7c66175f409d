/*
 * Turns a day/night button press into a stored and applied night mode setting plus a logged user
 * event. The chosen NightModeSetting name is written under SettingKey.forceNightMode, and the same
 * mode is pushed to the controller's nightModeSetting. UE3 params with a per-button code then go
 * to the event logger. START selects AUTO, MIDDLE selects FORCE_DAY and END selects FORCE_NIGHT.
 */
package com.google.android.apps.gmm.settings.navigation;

import android.support.v7.preference.Preference;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.nightmode.NightModeSetting;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.base.Strings;
import com.google.common.logging.aq;

/** Listener for day/night mode changes. */
final class DayNightModeChangeListener implements Preference.OnPreferenceChangeListener {
  /**
   * Shared source of the preference store, the live night mode setting and the event logger.
   */
  private final NavigationSettingsController controller;

  DayNightModeChangeListener(NavigationSettingsController controller) {
    this.controller = controller;
  }

  /**
   * Returns true in every case, so the framework always accepts the new value.
   */
  @Override
  public final boolean onPreferenceChange(Preference preference, Object newValue) {
    String value = null;
    // The cast fails with ClassCastException for a value that is not a ButtonPosition, and a null
    // value throws NullPointerException. For example, END writes "FORCE_NIGHT", applies
    // FORCE_NIGHT and logs code Er.
    switch ((ButtonPosition) newValue) {
      case START:
        {
          PreferenceStore preferenceStore = this.controller.preferenceStore;
          SettingKey key = SettingKey.forceNightMode;
          NightModeSetting mode = NightModeSetting.AUTO;
          // Always true for a constant, so value becomes the mode's name.
          if (mode != null) {
            value = mode.name();
          }
          // A disabled key skips only the write; setMode and logging still run.
          if (key.isEnabled()) {
            String keyName = key.toString();
            preferenceStore.preferences.edit().putString(keyName, value).apply();
          }
          // This call sits outside the isEnabled check, so the in-memory mode changes even when
          // nothing is persisted. Because it runs after apply(), the in-memory preferences already
          // hold the new value when setMode is called.
          this.controller.nightModeSetting.setMode(NightModeSetting.AUTO);
          EventLogger eventLogger = this.controller.eventLogger;
          aq ueCode = aq.Ep;
          ParamsBuilder2 builder = Ue3LoggingParams.builder();
          builder.clientLeafVe = ueCode;
          Ue3LoggingParams params = builder.build();
          // Reports an error only when the server and client identifiers are all empty; logging
          // goes ahead regardless.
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
          SettingKey key = SettingKey.forceNightMode;
          NightModeSetting mode = NightModeSetting.FORCE_DAY;
          if (mode != null) {
            value = mode.name();
          }
          if (key.isEnabled()) {
            String keyName = key.toString();
            preferenceStore.preferences.edit().putString(keyName, value).apply();
          }
          // Same order as the other cases: persist first, then apply the mode, then log.
          this.controller.nightModeSetting.setMode(NightModeSetting.FORCE_DAY);
          EventLogger eventLogger = this.controller.eventLogger;
          aq ueCode = aq.Eq;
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
          SettingKey key = SettingKey.forceNightMode;
          NightModeSetting mode = NightModeSetting.FORCE_NIGHT;
          if (mode != null) {
            value = mode.name();
          }
          if (key.isEnabled()) {
            String keyName = key.toString();
            preferenceStore.preferences.edit().putString(keyName, value).apply();
          }
          this.controller.nightModeSetting.setMode(NightModeSetting.FORCE_NIGHT);
          EventLogger eventLogger = this.controller.eventLogger;
          aq ueCode = aq.Er;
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
      // None of the three constants reaches here; no mode is stored, applied or logged.
      default:
        break;
    }
    return true;
  }
}
