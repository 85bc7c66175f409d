/*
 * Handles a change to the Google Contacts switch. It logs the toggle with the new checked value
 * under a fixed client VE, then flips the contacts setting in the personal places store.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.support.v7.preference.Preference;

import com.google.android.apps.gmm.analytics.ActionTagReader;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.aq;

/** Listener for changes to the {@link GoogleContactsPreference} {@link Preference} */
final class GoogleContactsChangeListener implements android.support.v7.preference.t {
  /**
   * Supplies the logger and the store.
   */
  private final GoogleContactsPreference owner;

  GoogleContactsChangeListener(GoogleContactsPreference googleContactsPreference) {
    this.owner = googleContactsPreference;
  }

  @Override
  public boolean a(Preference preference, Object newValue) {
    // newValue must be a Boolean; any other type throws ClassCastException.
    boolean checked = (Boolean) newValue;
    EventLogger eventLogger = this.owner.logger;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = aq.Lo;
    Ue3LoggingParams params = paramsBuilder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    ActionTagReader.logToggle(eventLogger, checked, params);

    // toggle() flips the stored state rather than writing newValue, so it relies on the store and
    // the switch already agreeing.
    this.owner.personalPlaces.getContactsSetting().toggle();
    // Always accepts the change, so the switch takes the new value.
    return true;
  }
}
