/*
 * Logs a REOPEN_PLACE_CANCEL event through the ClosedPlaceInfo's event logger when the reopen
 * dialog is cancelled. It changes no state and sends no report.
 */
package com.google.android.apps.gmm.place.placeinfo.pluscode;

import android.content.DialogInterface;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

final class ReopenCancelListener implements DialogInterface.OnCancelListener {
  private final ClosedPlaceInfo closedPlaceInfo;

  ReopenCancelListener(ClosedPlaceInfo closedPlaceInfo) {
    this.closedPlaceInfo = closedPlaceInfo;
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
    EventLogger eventLogger =  this.closedPlaceInfo.eventLogger;
    EventCode eventCode = EventCode.REOPEN_PLACE_CANCEL;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams params = builder.build();

    // The check only writes a log message; the event is logged whether or not it fires.
    if (bf.a(params.serverEi) &&
        bf.a(params.serverVed) &&
        params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    eventLogger.logParams(params);
  }
}
