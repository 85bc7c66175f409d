/*
 * Logs a UE3 click with the DELETE_CONFIRMATION_CANCEL leaf event whenever the dialog button it is
 * attached to is pressed; PlaceDialogListener installs it as the Cancel button of the delete
 * confirmation dialog, and the dialog and button index passed in are ignored.
 */
package com.google.android.apps.gmm.personalplaces;

import android.content.DialogInterface;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

/**
 * Click listener that logs a UE3 click event.
 */
final class LogUe3ClickListener implements DialogInterface.OnClickListener {

  private final PersonalPlacesFragment fragment;

  LogUe3ClickListener(PersonalPlacesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface arg0, int arg1) {
    EventLogger logger = fragment.eventLogger;
    ParamsBuilder2 clickEventParams = Ue3LoggingParams.builder();
    clickEventParams.clientLeafVe = EventCode.DELETE_CONFIRMATION_CANCEL;
    Ue3LoggingParams params = clickEventParams.build();
    // The invalid-params check only writes a diagnostic message; the params are still logged
    // either way.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    logger.logParams(params);
  }
}
