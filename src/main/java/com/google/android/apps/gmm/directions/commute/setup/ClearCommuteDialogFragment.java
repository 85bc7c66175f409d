/*
 * Builds the dialog that confirms clearing commute settings from four localized strings. Only the
 * positive button gets a listener, which posts a ClearCommuteEvent through this fragment. The
 * injected activity supplies both the strings and the context passed to build, so both injected
 * fields must be set before createDialog runs.
 */
package com.google.android.apps.gmm.directions.commute.setup;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.ManagedDialogFragment;
import com.google.android.apps.gmm.base.mod.views.dialog.DialogModelBuilder;
import com.google.android.libraries.curvular.dh;
import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Dialog allowing the user to confirm if they want to clear their commute settings.
 */
public class ClearCommuteDialogFragment extends ManagedDialogFragment {

  /**
   * Used both to resolve the dialog text and as the context for building the dialog.
   */
  @Inject public Activity activity;
  @Inject public dh viewFactory;

  @Override
  public final Dialog createDialog(@Nullable Bundle savedInstanceState) {
    DialogModelBuilder builder = new DialogModelBuilder();
    builder.title = activity.getString(ContributionsPromoCard.CLEAR_COMMUTE_SETTINGS_DIALOG_TITLE);
    builder.message = activity.getString(ContributionsPromoCard.CLEAR_COMMUTE_SETTINGS_DIALOG_BODY);
    builder.negativeButtonText =
        activity.getString(ContributionsPromoCard.CLEAR_COMMUTE_SETTINGS_DIALOG_CANCEL);
    // Cancel gets no listener here, so tapping it posts no event from this class.
    builder.negativeButtonListener = null;
    builder.negativeButtonLoggingParams = Ue3LoggingParams.DEFAULT;
    builder.positiveButtonText =
        activity.getString(ContributionsPromoCard.CLEAR_COMMUTE_SETTINGS_DIALOG_CLEAR);
    // The listener keeps a reference to this fragment so that a confirm click posts through it.
    builder.positiveButtonListener = new ClearCommuteClickListener(this);
    builder.positiveButtonLoggingParams = Ue3LoggingParams.DEFAULT;
    // Only the dialog is taken from the built result, and the rest of that result is dropped.
    return builder.build(activity, viewFactory).dialog;
  }
}
