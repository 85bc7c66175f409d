/*
 * Logs a UE3 event with the COMMUTE_TRAVEL_MODE_SETTING code each time the travel-mode preference
 * is clicked. It uses the logger on the owner of the TravelModeSettings it holds.
 */
package com.google.android.apps.gmm.notification.settings;

import android.support.v7.preference.Preference;
import android.support.v7.preference.u;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

/** Logs clicks on the travel mode preference. */
final class SettingsClickListener implements u {
  private final TravelModeSettings settings;

  SettingsClickListener(TravelModeSettings settings) {
    this.settings = settings;
  }

  @Override
  public final boolean a(Preference preference) {
    EventLogger ue3Logger = settings.owner.ue3Logger;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = EventCode.COMMUTE_TRAVEL_MODE_SETTING;
    Ue3LoggingParams params = builder.build();
    // The check on all three fields only writes an error; the event is still logged below.
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    ue3Logger.logParams(params);
    // The result is always false, and this listener does nothing beyond logging.
    return false;
  }
}
