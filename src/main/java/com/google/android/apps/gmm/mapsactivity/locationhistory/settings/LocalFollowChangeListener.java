/*
 * Turns a user toggle of the local follow switch into a logged UE3 event and a request to change
 * the followed-places list visibility. The value is logged through ActionTagReader with params
 * tagged LOCAL_FOLLOW_SETTING. It is then handed to the controller's FollowedPlacesManager with a
 * LocalFollowSaveCallback. On failure while the activity is started, that callback re-reads the
 * list state and shows an error toast.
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

/** Listener for when the local setting changes state. */
final class LocalFollowChangeListener implements Preference.OnPreferenceChangeListener {

  public final LocalFollowPreferenceController controller;

  LocalFollowChangeListener(LocalFollowPreferenceController controller) {
    this.controller = controller;
  }

  @Override
  public final boolean onPreferenceChange(Preference preference, Object newValue) {
    boolean newSwitchState = (Boolean) newValue;
    EventLogger eventLogger = controller.eventLogger;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = EventCode.LOCAL_FOLLOW_SETTING;
    Ue3LoggingParams params = paramsBuilder.build();
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    ActionTagReader.logToggle(eventLogger, newSwitchState, params);
    controller.followedPlacesManager.setListVisibility(
        newSwitchState, new LocalFollowSaveCallback(this));
    // Returning true lets the switch take the new value at once. If the save later fails, the
    // callback's refresh re-applies whatever state the manager then reports.
    return true;
  }
}
