package com.google.android.apps.gmm.base.dialog;

import android.content.DialogInterface;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;

import javax.annotation.Nullable;

/**
 * Representation for an action, which is executed when dialog is canceled.
 * For logging and to inject custom listener to dialog cancel
 */
public final class DialogCancelAction {

  public final DialogInterface.OnCancelListener listener;
  /**
   * When null, neither the impression nor the cancel is logged, but listener still runs.
   */
  @Nullable
  public final Ue3LoggingParams loggingElement;

  public DialogCancelAction(@Nullable Ue3LoggingParams loggingElement, DialogInterface.OnCancelListener listener) {
    this.loggingElement = loggingElement;
    this.listener = listener;
  }

}
