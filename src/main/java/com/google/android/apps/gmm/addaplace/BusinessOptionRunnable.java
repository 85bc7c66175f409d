/*
 * Runs when the "Business or Landmark" row of the place-type dialog is chosen: it dismisses the
 * dialog, logs a UE3 event through the callback's event logger, and hands off to the callback's
 * navigateToAddPlace, which opens AddPlaceController at the stored map center.
 */
package com.google.android.apps.gmm.addaplace;

import android.app.AlertDialog;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.common.logging.aq;

/**
 * Dialog click listener when the user chooses, "Business or Landmark," in the place type
 * selection dialog.
 */
final class BusinessOptionRunnable implements Runnable {

  /**
   * Shared with the dialog's other handlers; supplies the logger and the navigation.
   */
  private final AddAPlaceLoginCallback callback;
  private final AlertDialog dialog;
  private final BaseFragmentActivity activity;

  BusinessOptionRunnable(AddAPlaceLoginCallback callback, AlertDialog dialog, Optional absent,
      BaseFragmentActivity activity) {
    this.callback = callback;
    this.dialog = dialog;
    this.activity = activity;
  }

  @Override
  public final void run() {
    // Dismissing first closes the dialog before the next fragment is shown.
    this.dialog.dismiss();
    EventLogger log = this.callback.eventLogger;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = aq.as_2;
    Ue3LoggingParams params = builder.build();
    // A failed check only writes a message; logging and navigation go on.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    log.logParams(params);
    this.callback.navigateToAddPlace(this.activity);
  }

}
