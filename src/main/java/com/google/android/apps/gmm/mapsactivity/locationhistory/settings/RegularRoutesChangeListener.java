/*
 * Handles a change of the regular routes switch. It takes the new Boolean value, logs it as a
 * toggle event tagged REGULAR_ROUTES_SETTING, and writes it straight to the
 * PersonalPlacesProvider. Nothing here waits for a result or refreshes the switch afterwards.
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

final class RegularRoutesChangeListener implements Preference.OnPreferenceChangeListener {

  private final RegularRoutesPreferenceController controller;

  RegularRoutesChangeListener(RegularRoutesPreferenceController controller) {
    this.controller = controller;
  }

  @Override
  public final boolean onPreferenceChange(Preference preference, Object newValue) {
    boolean newSwitchState = (Boolean) newValue;
    EventLogger eventLogger = controller.eventLogger;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = EventCode.REGULAR_ROUTES_SETTING;
    Ue3LoggingParams params = paramsBuilder.build();
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    ActionTagReader.logToggle(eventLogger, newSwitchState, params);
    controller.personalPlacesProvider.setRegularRoutesEnabled(newSwitchState);
    // Returning true accepts the new value, so the switch shows it at once. The controller's next
    // refresh re-reads the provider and sets the switch from that value.
    return true;
  }
}
