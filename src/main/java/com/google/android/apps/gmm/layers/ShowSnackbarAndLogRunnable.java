/*
 * Shows a message in a snackbar over the activity's content view, then logs an event with the
 * aq.aad client leaf through the host's event logger. The snackbar is shown before the event is
 * logged.
 */
package com.google.android.apps.gmm.layers;

import android.support.design.widget.Snackbar;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.aq;

/**
 * Show a snackbar and log the event.
 */
final class ShowSnackbarAndLogRunnable implements Runnable {

  private final LayersPageHost controller;
  private final String message;

  ShowSnackbarAndLogRunnable(LayersPageHost controller,
      String message) {
    this.controller = controller;
    this.message = message;
  }

  @Override
  public void run() {
    LayersPageHost controller = this.controller;
    String message = this.message;
    Snackbar.a(controller.activity.findViewById(android.R.id.content),
        message, 0).d();
    EventLogger eventLogger = controller.eventLogger;
    aq commonAction = aq.aad;
    ParamsBuilder2 paramsBuilder =
        Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = commonAction;
    Ue3LoggingParams params = paramsBuilder.build();
    // clientLeafVe was set just above, so this check logs an error only if that field comes back
    // null and both server fields pass bf.a. The params are logged either way.
    if (bf.a(params.serverEi)
        && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    eventLogger.logParams(params);
  }

}
