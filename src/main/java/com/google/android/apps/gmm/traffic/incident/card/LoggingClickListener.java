/*
 * Logs a UE3 visual-element event each time a dialog button wired to this listener is clicked. It
 * reads the event logger from the card it was built with. The same fixed client leaf element is
 * logged whichever button or index is reported.
 */
package com.google.android.apps.gmm.traffic.incident.card;

import android.content.DialogInterface;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.aq;

/**
 * Listener for dialog clicks that must be logged.
 */
final class LoggingClickListener implements DialogInterface.OnClickListener {
  private final TrafficIncidentCard presenter;

  LoggingClickListener(TrafficIncidentCard card) {
    this.presenter = card;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    EventLogger ueLogger = this.presenter.ueLogger;
    aq veType = aq.arF;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = veType;
    Ue3LoggingParams params = builder.build();
    // When this check holds, the error is only reported; the params are still passed to logParams
    // on the next line.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    ueLogger.logParams(params);
  }
}
