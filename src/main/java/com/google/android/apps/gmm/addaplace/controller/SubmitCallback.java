/*
 * Handles the outcome of address verification for SubmitAction. True continues to saveDraft; false
 * only dismisses the progress dialog, so nothing is submitted. A failure is reported through
 * Logger, dismisses the dialog and shows a network error dialog whose positive button is wired to
 * the fragment.
 */
package com.google.android.apps.gmm.addaplace.controller;

import com.google.android.apps.gmm.dialog.NetworkErrorDialogs;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.util.a.bj;

final class SubmitCallback implements bj<Boolean> {

  private final SubmitAction submitAction;

  SubmitCallback(SubmitAction submitAction) {
    this.submitAction = submitAction;
  }

  @Override
  public void a_(Boolean verifiedAddress) {
    if (!verifiedAddress) {
      if (this.submitAction.controller.progressDialog != null) {
        this.submitAction.controller.progressDialog.dismiss();
      }
    } else {
      this.submitAction.saveDraft();
    }
  }

  @Override
  public void a(Throwable t) {
    Logger.report(new RuntimeException(t));
    if (this.submitAction.controller.progressDialog != null) {
      this.submitAction.controller.progressDialog.dismiss();
    }
    AddPlaceController fragment = this.submitAction.controller.fragment;
    android.support.v4.app.y host = fragment.z_3;
    ConfirmDialogListener positiveButtonListener = new ConfirmDialogListener(fragment);
    NetworkErrorDialogs.showNetworkError(
        host != null ? (android.support.v4.app.s) host.a : null, positiveButtonListener,
        new DialogCancelListener());
  }
}
