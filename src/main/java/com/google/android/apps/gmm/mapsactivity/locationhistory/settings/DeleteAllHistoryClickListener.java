/*
 * Handles a click on the delete-all-history preference by logging the click, then showing a
 * confirmation dialog whose action is a ClearLocationHistoryAction. The controller supplies the
 * event logger, the dialog launcher and the context used for every string. Two UE3 parameter sets
 * are built: one for the click itself and one that is attached to the dialog as its visual
 * element.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.support.v7.preference.Preference;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

/** Launches a confirmation dialog to clear all location history. */
final class DeleteAllHistoryClickListener implements android.support.v7.preference.u {

  /**
   * The controller is shared with the rest of the settings screen; its eventManager,
   * dialogLauncher and context are read on every click rather than cached here.
   */
  private final DeleteHistoryPreferenceController controller;

  DeleteAllHistoryClickListener(DeleteHistoryPreferenceController controller) {
    this.controller = controller;
  }

  @Override
  public boolean a(Preference preference) {
    EventLogger eventManager = controller.eventManager;
    EventCode eventCode = EventCode.DELETE_ALL_HISTORY_CLICK;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = eventCode;
    Ue3LoggingParams ue3LoggingParams = paramsBuilder.build();
    // When no server or client identifier is set, this only logs a warning. The params are still
    // logged on the next line.
    if (Strings.isNullOrEmpty(ue3LoggingParams.serverEi)
        && Strings.isNullOrEmpty(ue3LoggingParams.serverVed)
        && ue3LoggingParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    // The click is logged before the dialog is built, so it is recorded even if building or
    // showing the dialog fails.
    eventManager.logParams(ue3LoggingParams);

    SettingsDialogLauncher dialogLauncher = controller.dialogLauncher;
    // The message combines two resource strings, the confirm text and the explanation. The
    // optional message and the action label come from separate strings.
    SettingsDialogOptionsBuilder dialogOptionsBuilder =
        SettingsDialogOptions.newBuilder()
            .setTitle(
                controller.context.getString(
                    R.string.MAPS_ACTIVITY_DELETE_ALL_LOCATION_HISTORY_TITLE))
            .setMessage(
                SettingsDialogOptions.joinStrings(
                    controller.context.getResources(),
                    R.string.MAPS_ACTIVITY_DELETE_ALL_LOCATION_HISTORY_CONFIRM,
                    R.string.MAPS_ACTIVITY_DELETE_ALL_LOCATION_HISTORY_EXPLANATION))
            .setOptionalMessage(
                controller.context.getString(
                    R.string.MAPS_ACTIVITY_DELETE_ALL_LOCATION_HISTORY_CONFIRMATION))
            .setActionLabel(controller.context.getString(R.string.DELETE_BUTTON));

    // The dialog gets its own visual element, DELETE_ALL_HISTORY_DIALOG, separate from the click
    // element logged above.
    EventCode eventCode1 = EventCode.DELETE_ALL_HISTORY_DIALOG;
    ParamsBuilder2 paramsBuilder1 = Ue3LoggingParams.builder();
    paramsBuilder1.clientLeafVe = eventCode1;
    Ue3LoggingParams ue3LoggingParams1 = paramsBuilder1.build();
    if (Strings.isNullOrEmpty(ue3LoggingParams1.serverEi)
        && Strings.isNullOrEmpty(ue3LoggingParams1.serverVed)
        && ue3LoggingParams1.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    dialogLauncher.showDialog(
        dialogOptionsBuilder
            .setVisualElement(ue3LoggingParams1)
            .setLoggingEvent(EventCode.SETTINGS_DIALOG_ACTION)
            .setAction(new ClearLocationHistoryAction())
            .build());
    // Returns true in every case, after the dialog has been requested.
    return true;
  }
}
