/*
 * Handles the dismiss dialog's negative button by logging a CANCEL_DISMISS interaction through the
 * card's event logger. Nothing else changes, so the reservation stays listed and no request is
 * sent.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import android.content.DialogInterface;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

final class CancelDismissListener implements DialogInterface.OnClickListener {
  private final ReservationItem card;

  CancelDismissListener(ReservationItem reservationItem) {
    this.card = reservationItem;
  }

  @Override // android.content.DialogInterface.OnClickListener
  public final void onClick(DialogInterface dialogInterface, int i) {
    EventLogger eventLogger = this.card.ueLogger;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = EventCode.CANCEL_DISMISS;
    Ue3LoggingParams params = paramsBuilder.build();
    // When the built params fail this three-part check an error is reported, but the params are
    // still logged on the next line.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    eventLogger.logParams(params);
  }
}
