/*
 * Handles a click on the network-error dialog that SubmitListener shows. It does nothing once the
 * add-a-place fragment is detached, and asks the view model's retry handler to retry only for the
 * positive button.
 */
package com.google.android.apps.gmm.addaplace.controller;

import android.content.DialogInterface;

/** Defines the OK button behavior for the failure alert dialog. */
final class ConfirmClickListener implements DialogInterface.OnClickListener {

  private final SubmitListener listener;

  ConfirmClickListener(SubmitListener listener) {
    this.listener = listener;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    AddAPlaceViewModel presenter = this.listener.presenter;
    if (!presenter.parentFragment.isAttached) {
      return;
    }

    if (which == DialogInterface.BUTTON_POSITIVE) {
      presenter.retryHandler.retry();
    }
  }
}
