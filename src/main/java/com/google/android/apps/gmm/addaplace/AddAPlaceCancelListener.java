/*
 * Handles the Cancel button of the place-type dialog built in AddAPlaceLoginCallback: it logs one
 * UE3 event through the callback's injected event logger and closes the dialog, starting no
 * add-place screen.
 */
package com.google.android.apps.gmm.addaplace;

import android.content.DialogInterface;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.aq;

/**
 * Dialog click listener if the user chooses, "Cancel".
 */
final class AddAPlaceCancelListener implements DialogInterface.OnClickListener {

  /**
   * Source of the event logger; its eventLogger field has to be set before a click arrives.
   */
  private final AddAPlaceLoginCallback callback;

  AddAPlaceCancelListener(AddAPlaceLoginCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    EventLogger log = this.callback.eventLogger;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = aq.at_2;
    Ue3LoggingParams params = builder.build();
    // This check only writes a message; the params are logged either way.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    log.logParams(params);
    dialog.dismiss();
  }

}
