/*
 * Persists the detected-parking switch each time it changes, after logging the toggle. The new
 * value is unboxed from Object, logged against the DETECTED_PARKING_TOGGLE element, and then
 * written to the owner's shared preferences under the DETECTED_PARKING_ENABLED key.
 * DetectedParkingPreference reads that same key back in syncState.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.support.v7.preference.Preference;

import com.google.android.apps.gmm.analytics.ActionTagReader;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

/**
 * Writes a boolean to {@link PreferenceStore} in order to make the change persistent across
 * sessions.
 */
final class DetectedParkingChangeListener implements android.support.v7.preference.t {

  private final DetectedParkingPreference owner;

  DetectedParkingChangeListener(DetectedParkingPreference owner) {
    this.owner = owner;
  }

  @Override
  public boolean a(Preference preference, Object newValue) {
    // The cast and unboxing throw if the value is null or not a Boolean.
    boolean newValueAsBool = (Boolean) newValue;
    EventLogger visualElementLogger = owner.visualElementLogger;
    EventCode eventCode = EventCode.DETECTED_PARKING_TOGGLE;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = eventCode;
    Ue3LoggingParams ue3LoggingParams = paramsBuilder.build();
    // This only logs a warning when every identifier is empty. The toggle is still logged.
    if (Strings.isNullOrEmpty(ue3LoggingParams.serverEi)
        && Strings.isNullOrEmpty(ue3LoggingParams.serverVed)
        && ue3LoggingParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    ActionTagReader.logToggle(
        visualElementLogger, newValueAsBool, ue3LoggingParams);
    PreferenceStore preferenceStore = owner.preferenceStore;
    SettingKey settingKey = SettingKey.DETECTED_PARKING_ENABLED;
    // The value is written only when the key reports itself syncable; otherwise nothing is stored
    // here, though the change is still accepted. apply() commits the write asynchronously.
    if (settingKey.isSyncable()) {
      String key = settingKey.toString();
      preferenceStore.sharedPreferences.edit().putBoolean(key, newValueAsBool).apply();
    }
    // Returning true lets the switch take the new value.
    return true;
  }
}
