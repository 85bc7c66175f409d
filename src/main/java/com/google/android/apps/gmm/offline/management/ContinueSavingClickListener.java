/*
 * Handles the negative button of the cancel-saving dialog. It logs OFFLINE_CANCEL_SAVING_CONTINUE
 * through the presenter's event logger and changes nothing else, so saving goes on.
 */
package com.google.android.apps.gmm.offline.management;

import android.content.DialogInterface;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

/**
 * Holds the presenter only to reach its eventLogger.
 */
final class ContinueSavingClickListener implements DialogInterface.OnClickListener {
   private final CancelSavingPresenter owner;

   ContinueSavingClickListener(CancelSavingPresenter owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      EventLogger logger = this.owner.eventLogger;
      EventCode code = EventCode.OFFLINE_CANCEL_SAVING_CONTINUE;
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = code;
      Ue3LoggingParams params = builder.build();
      // Both branches call logParams. Only the else branch, taken when bf.a holds for both ids and
      // metadata is null, also reports an error.
      if (!bf.a(params.primaryId) || !bf.a(params.secondaryId) || !(params.metadata == null)) {
         logger.logParams(params);
      } else {
         Logger.reportError("Attempted to build invalid UE3 params.");
         logger.logParams(params);
      }
   }
}
