/*
 * Handles a tap on the location reporting row, using the reportingEnabled flag set by the
 * controller's last refresh. It logs the opposite of that flag as the toggled-to value. When
 * reporting is on, it opens reporting settings directly. When reporting is off, it starts a
 * location request whose LocationReportingCallback opens reporting settings only for some returned
 * location modes.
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

final class LocationReportingClickListener implements Preference.OnPreferenceClickListener {

  public final LocationReportingPreferenceController controller;

  LocationReportingClickListener(LocationReportingPreferenceController controller) {
    this.controller = controller;
  }

  @Override
  public final boolean onPreferenceClick(Preference preference) {
    LocationReportingPreferenceController controller = this.controller;
    EventLogger eventLogger = controller.eventLogger;
    // Example: if the last refresh found reporting on, this is false. Before any refresh the flag
    // is false, so true is logged.
    boolean changeState = !controller.reportingEnabled;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = EventCode.LOCATION_REPORTING_SETTING;
    Ue3LoggingParams params = paramsBuilder.build();
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    ActionTagReader.logToggle(eventLogger, changeState, params);
    if (!controller.reportingEnabled) {
      controller.locationProvider.setListener(true, new LocationReportingCallback(this));
    } else {
      controller.settingsManager.openLocationReportingSettings();
    }
    return true;
  }
}
