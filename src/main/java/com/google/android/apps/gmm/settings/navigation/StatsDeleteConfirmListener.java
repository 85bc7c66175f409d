/*
 * Logs a UE3 event with code FG when the negative button of the stats deletion dialog is pressed;
 * it changes no setting. StatsDeleteCancelListener logs the same code, so both ways of backing out
 * are recorded as the same event.
 */
package com.google.android.apps.gmm.settings.navigation;

import android.content.DialogInterface;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.base.Strings;
import com.google.common.logging.aq;

/** Logs the negative button press in the stats deletion dialog. */
final class StatsDeleteConfirmListener implements DialogInterface.OnClickListener {
  private final NavigationSettingsController controller;

  StatsDeleteConfirmListener(NavigationSettingsController controller) {
    this.controller = controller;
  }

  /**
   * The dialog and the button index are ignored; each click logs the same params.
   */
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    EventLogger eventLogger = this.controller.eventLogger;
    aq ueCode = aq.FG;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = ueCode;
    Ue3LoggingParams params = builder.build();
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    eventLogger.logParams(params);
  }
}
