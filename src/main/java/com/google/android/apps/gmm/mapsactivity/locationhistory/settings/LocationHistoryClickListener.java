/*
 * Handles a tap on the location history row. It logs a toggle event, then opens the location
 * history settings through the controller's SettingsProvider. The logged value comes from the
 * setting that LocationHistoryStatusCallback caches on the controller, so before the first fetch
 * completes the absent branch applies. This listener changes no setting itself.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.support.v7.preference.Preference;

import com.google.android.apps.gmm.analytics.ActionTagReader;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

final class LocationHistoryClickListener implements Preference.OnPreferenceClickListener {

  private final LocationHistoryPreferenceController controller;

  LocationHistoryClickListener(LocationHistoryPreferenceController controller) {
    this.controller = controller;
  }

  @Override
  public final boolean onPreferenceClick(Preference preference) {
    LocationHistoryPreferenceController controller = this.controller;
    boolean changeState;
    // True unless the setting is loaded and its state is 2 (on).
    if (controller.udcSetting.isPresent()) {
      // Example: a loaded state of 3 logs true and a loaded state of 2 logs false.
      changeState = controller.udcSetting.get().b != 2;
    } else {
      changeState = true;
    }
    EventLogger eventLogger = controller.eventLogger;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = EventCode.LOCATION_HISTORY_SETTING;
    Ue3LoggingParams params = paramsBuilder.build();
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    ActionTagReader.logToggle(eventLogger, changeState, params);
    // Settings open no matter which value was logged above.
    controller.settingsManager.openLocationHistorySettings();
    return true;
  }
}
