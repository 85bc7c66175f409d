/*
 * Handles a toggle of the public profile switch. It logs the new value under the
 * PUBLIC_PROFILE_TOGGLE element, stores it under ugcPublicProfileOptIn when that key is syncable,
 * then resets the settings listener. It takes the logger, store and listener from the
 * PublicProfilePreferenceController that created it.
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
import com.google.common.logging.EventCode;

/**
 * A listener that logs the change and writes the updated value back to preferences when the
 * "Public Profile" setting changes.
 */
final class PublicProfileChangeListener implements android.support.v7.preference.t {

  private final PublicProfilePreferenceController controller;

  PublicProfileChangeListener(PublicProfilePreferenceController controller) {
    this.controller = controller;
  }

  /** {@inheritDoc} */
  @Override
  public final boolean a(Preference preference, Object newValue) {
    // newValue is expected to be a Boolean; the same value is both logged and stored.
    boolean newValueBoolean = (Boolean) newValue;
    EventLogger eventLogger = controller.eventLogger;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = EventCode.PUBLIC_PROFILE_TOGGLE;
    Ue3LoggingParams params = paramsBuilder.build();
    if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    ActionTagReader.logToggle(eventLogger, newValueBoolean, params);
    PreferenceStore preferenceStore = controller.preferenceStore;
    SettingKey key = SettingKey.ugcPublicProfileOptIn;
    // For a key that is not syncable nothing is written, but the toggle is still logged and the
    // listener still reset.
    if (key.isSyncable()) {
      String keyName = key.toString();
      preferenceStore.sharedPreferences.edit().putBoolean(keyName, newValueBoolean).apply();
    }
    controller.settingsListener.reset();
    // Returns true for every value, so this listener never rejects a change.
    return true;
  }
}
