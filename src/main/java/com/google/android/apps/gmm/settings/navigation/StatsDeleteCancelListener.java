/*
 * Records a UE3 event with code FG when the stats deletion dialog is dismissed without a button,
 * such as by a back press or an outside tap. StatsDeleteConfirmListener logs the same code, so a
 * cancel and a negative-button press are logged alike.
 */
package com.google.android.apps.gmm.settings.navigation;

import android.content.DialogInterface;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.base.Strings;
import com.google.common.logging.aq;

/** Logs cancelling the stats deletion dialog. */
final class StatsDeleteCancelListener implements DialogInterface.OnCancelListener {
  private final NavigationSettingsController controller;

  StatsDeleteCancelListener(NavigationSettingsController controller) {
    this.controller = controller;
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
    EventLogger eventLogger = this.controller.eventLogger;
    aq ueCode = aq.FG;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = ueCode;
    Ue3LoggingParams params = builder.build();
    // An error is logged only for params with no identifiers; the event is sent in either case.
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    eventLogger.logParams(params);
  }
}
