/*
 * Records a UE3 logging event when the add-a-place confirmation dialog is cancelled, including
 * through its neutral button, whose DismissClickListener calls cancel. onCancel wraps the tracking
 * label given at construction as the only client leaf of a fresh Ue3LoggingParams, writes a
 * diagnostic through Logger when bf.a holds for both server fields and the leaf is null, and then
 * hands the params to the fragment's ueEventLogger.
 */
package com.google.android.apps.gmm.addaplace;

import android.content.DialogInterface;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.aq;

/** Logs the cancellation of the add-a-place alert. */
final class AddAPlaceCancelListener2 implements DialogInterface.OnCancelListener {
  private final AddAPlaceFragment addAPlaceFragment;
  private final aq trackingLabel;

  AddAPlaceCancelListener2(AddAPlaceFragment fragment, aq trackingLabel) {
    this.addAPlaceFragment = fragment;
    this.trackingLabel = trackingLabel;
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
    EventLogger eventLogger = this.addAPlaceFragment.ueEventLogger;
    aq clientLeafVe = this.trackingLabel;
    ParamsBuilder2 params = Ue3LoggingParams.builder();
    params.clientLeafVe = clientLeafVe;
    Ue3LoggingParams loggingParams = params.build();
    if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed) && loggingParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    // The diagnostic does not stop logging; the params are sent even when the check above fired.
    eventLogger.logParams(loggingParams);
  }
}
