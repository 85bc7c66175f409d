/*
 * Handles a tap on the location accuracy row. It logs a UE3 event tagged LOCATION_ACCURACY_SETTING
 * through the controller's EventLogger. It then asks the controller's MyLocationStateController to
 * start a location request with an EmptyLocationCallback, so the location mode reported back is
 * ignored.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.support.v7.preference.Preference;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

final class LocationAccuracyClickListener implements Preference.OnPreferenceClickListener {

  private final LocationAccuracyPreferenceController controller;

  LocationAccuracyClickListener(
      LocationAccuracyPreferenceController controller) {
    this.controller = controller;
  }

  @Override
  public final boolean onPreferenceClick(Preference preference) {
    EventLogger eventLogger = controller.eventLogger;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = EventCode.LOCATION_ACCURACY_SETTING;
    Ue3LoggingParams uel = paramsBuilder.build();
    if (Strings.isNullOrEmpty(uel.serverEi)
        && Strings.isNullOrEmpty(uel.serverVed)
        && uel.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    eventLogger.logParams(uel);

    controller.locationProvider.setListener(true, new EmptyLocationCallback());
    // Returning true reports the click as handled, so no default click handling runs for this
    // preference.
    return true;
  }
}
