/*
 * Builds and shows a generic Place Q&A error dialog with try-again and cancel buttons and a cancel
 * action. The constructor resolves the place's route details summary once into ue3Params.
 * buildErrorDialog reuses that target for the dialog and both buttons, and changes only the client
 * leaf event code. The cancel runnable is wired to both the negative button and the dialog's
 * cancel action.
 */
package com.google.android.apps.gmm.place.placeqa.common;

import android.app.Activity;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.dialog.DialogBuilder;
import com.google.android.apps.gmm.base.dialog.DialogButton;
import com.google.android.apps.gmm.base.dialog.DialogCancelAction;
import com.google.android.apps.gmm.base.dialog.DialogContext;
import com.google.android.apps.gmm.base.dialog.TrackedAlertDialog;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.logging.api.UserEventReporter;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.au.proto.AliasTarget;
import com.google.au.proto.RouteDetails;

import java.util.Objects;

/**
 * Builds the Place Q&A error dialog with a try-again and a cancel button.
 */
public final class ErrorDialogBuilder {

  public final DialogContext context;
  public final AliasTarget ue3Params;

  /**
   * Throws NullPointerException when savedPlace.get() returns null, before any field is set.
   */
  ErrorDialogBuilder(DialogContext context, ResultCallback<Place> savedPlace) {
    this(context, Objects.requireNonNull(savedPlace.get()));
  }

  ErrorDialogBuilder(DialogContext context, Place place) {
    this.context = context;
    // Reads the RouteDetails entry of the place details, with the default instance as the
    // fallback, then takes its summary.
    AliasTarget summary = place.details.get(
        (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).summary;
    // A missing summary becomes the default AliasTarget, so ue3Params is never null for the
    // logging builders below.
    ue3Params = summary == null ? AliasTarget.DEFAULT_INSTANCE : summary;
  }

  /**
   * Returns a dialog that is already showing. Try again runs tryAgain, while the cancel button and
   * cancelling the dialog both run cancel.
   */
  public final android.support.v7.app.n buildErrorDialog(Runnable tryAgain, Runnable cancel) {
    DialogContext context = this.context;
    Activity activity = context.activity;
    UserEventReporter reporter = context.reporter;
    DialogBuilder dialogBuilder = new DialogBuilder(activity, reporter);

    ParamsBuilder2 dialogParamsBuilder = Ue3LoggingParams.builder().setTarget(ue3Params);
    // The buttons below use the same target but their own event codes, so dialog impressions and
    // each button's clicks are logged separately.
    dialogParamsBuilder.clientLeafVe = EventCode.PLACE_QA_ERROR_DIALOG;
    Ue3LoggingParams dialogParams = dialogParamsBuilder.build();
    // Logs an error when serverEi and serverVed both satisfy bf.a and clientLeafVe is null; the
    // log does not stop the dialog from being built.
    if (bf.a(dialogParams.serverEi) && bf.a(dialogParams.serverVed)
        && dialogParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    dialogBuilder.loggingElement = dialogParams;
    dialogBuilder.message =
        dialogBuilder.context.getString(R.string.PLACE_QA_ERROR_MESSAGE_GENERIC);

    ParamsBuilder2 tryAgainParamsBuilder = Ue3LoggingParams.builder().setTarget(ue3Params);
    tryAgainParamsBuilder.clientLeafVe = EventCode.PLACE_QA_ERROR_TRY_AGAIN;
    Ue3LoggingParams tryAgainParams = tryAgainParamsBuilder.build();
    if (bf.a(tryAgainParams.serverEi) && bf.a(tryAgainParams.serverVed)
        && tryAgainParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    RunnableClickListener tryAgainListener = new RunnableClickListener(tryAgain);
    String tryAgainText = dialogBuilder.context.getString(R.string.GENERIC_TRY_AGAIN_BUTTON);
    dialogBuilder.positiveButton = new DialogButton(tryAgainText, tryAgainParams, tryAgainListener);

    ParamsBuilder2 cancelParamsBuilder = Ue3LoggingParams.builder().setTarget(ue3Params);
    cancelParamsBuilder.clientLeafVe = EventCode.PLACE_QA_ERROR_CANCEL;
    Ue3LoggingParams cancelParams = cancelParamsBuilder.build();
    if (bf.a(cancelParams.serverEi) && bf.a(cancelParams.serverVed)
        && cancelParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    CancelClickListener cancelClickListener = new CancelClickListener(cancel);
    String cancelText = dialogBuilder.context.getString(R.string.CANCEL_BUTTON);
    dialogBuilder.negativeButton = new DialogButton(cancelText, cancelParams, cancelClickListener);

    // Runs cancel when the dialog is cancelled without a button press, such as by the back key or
    // a touch outside it.
    RunnableCancelListener cancelListener = new RunnableCancelListener(cancel);
    dialogBuilder.cancelAction = new DialogCancelAction(null, cancelListener);

    Ue3LoggingParams loggingParams = dialogBuilder.loggingElement;
    // loggingParams was set above, so this check only guards the TrackedAlertDialog constructor.
    if (loggingParams == null) {
      throw new NullPointerException();
    }
    TrackedAlertDialog dialog = new TrackedAlertDialog(dialogBuilder, loggingParams);
    dialog.show();
    return dialog;
  }
}
