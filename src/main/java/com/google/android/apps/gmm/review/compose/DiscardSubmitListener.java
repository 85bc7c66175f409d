/*
 * Handles the No button of the submit-retry dialog by logging a SUBMIT_RETRY_NO event and closing
 * the dialog, without calling save again.
 */
package com.google.android.apps.gmm.review.compose;

import android.content.DialogInterface;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logs;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

final class DiscardSubmitListener implements DialogInterface.OnClickListener {
  private final SaveProgressCallback owner;

  DiscardSubmitListener(SaveProgressCallback owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    SaveProgressCallback owner = this.owner;
    EventLogger eventLogger = owner.controller.eventLogger;
    EventCode eventCode = EventCode.SUBMIT_RETRY_NO;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams params = builder.build();
    // Reports params that lack all three identifiers; it only logs an error and does not stop the
    // logParams call below.
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logs.error("Attempted to build invalid UE3 params.");
    }
    // The click is logged on the controller's event logger before the dialog is dismissed.
    eventLogger.logParams(params);
    dialog.dismiss();
  }
}
