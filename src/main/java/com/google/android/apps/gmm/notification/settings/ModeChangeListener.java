/*
 * Handles a new travel-mode choice from the settings list. It turns the chosen value into a
 * TravelMode, logs that mode's event code through the owner's UE3 logger, then saves a personal
 * place that carries the mode. The logger and the stores are reached through the
 * TravelModeSettings this listener was built with.
 */
package com.google.android.apps.gmm.notification.settings;

import android.support.v7.preference.Preference;
import android.support.v7.preference.t;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.maps.model.TravelMode;

/** Logs and stores a newly selected travel mode. */
final class ModeChangeListener implements t {
  private final TravelModeSettings settings;

  ModeChangeListener(TravelModeSettings settings) {
    this.settings = settings;
  }

  @Override
  public final boolean a(Preference preference, Object o) {
    // The value is a TravelMode name, because TravelModeSettings builds the list's values with
    // TravelMode::name.
    TravelMode newTravelMode = TravelMode.fromName((String) o);
    // The offered modes come from filtering travelModeEntries, so this lookup finds an entry for
    // any of them.
    EventCode loggingAction =
        TrafficToPlaceNotification.travelModeEntries
            .get(newTravelMode)
            .getLoggingAction();
    EventLogger ue3Logger = settings.owner.ue3Logger;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = loggingAction;
    Ue3LoggingParams params = builder.build();
    // This check only writes an error; logParams below runs either way.
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    ue3Logger.logParams(params);
    // Persist the selected mode.
    settings.owner.personalPlacesStore.get().save(
        settings.owner.placesProvider.get().createPersonalPlaceWithTravelMode(newTravelMode));
    return true;
  }
}
