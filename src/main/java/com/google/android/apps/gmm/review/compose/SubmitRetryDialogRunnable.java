/*
 * Shows the yes/no dialog asking whether to retry submitting a review, wiring Yes to
 * RetrySubmitListener and No to DiscardSubmitListener, and then logs an impression of that dialog.
 */
package com.google.android.apps.gmm.review.compose;

import android.app.AlertDialog;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logs;
import com.google.android.apps.maps.R;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

final class SubmitRetryDialogRunnable implements Runnable {
  private final SaveProgressCallback owner;

  SubmitRetryDialogRunnable(SaveProgressCallback owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    SaveProgressCallback owner = this.owner;
    BaseFragmentActivity activity =
        ((BaseFragment) owner.controller).activity;
    // A null activity throws before the dialog is built or the impression is logged.
    if (activity == null) throw new NullPointerException();
    new AlertDialog.Builder(activity)
        .setMessage(R.string.SUBMIT_REVIEW_RETRY)
        .setPositiveButton(R.string.YES_BUTTON, new RetrySubmitListener(owner))
        .setNegativeButton(R.string.NO_BUTTON, new DiscardSubmitListener(owner))
        .show();
    // The impression is logged after show, with SUBMIT_RETRY_DIALOG as the client leaf VE; the two
    // button listeners log their own click events.
    EventLogger eventLogger = owner.controller.eventLogger;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = EventCode.SUBMIT_RETRY_DIALOG;
    Ue3LoggingParams params = builder.build();
    // Reports params with no identifiers at all; the impression is still logged.
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logs.error("Attempted to build invalid UE3 params.");
    }
    eventLogger.logImpression(params);
  }
}
