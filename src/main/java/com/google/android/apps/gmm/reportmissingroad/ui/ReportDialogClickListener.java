/*
 * Click handler for the dialog shown on a null response: the positive button calls the submit
 * button's reset, and other buttons do nothing.
 */
package com.google.android.apps.gmm.reportmissingroad.ui;

import android.content.DialogInterface;

final class ReportDialogClickListener implements DialogInterface.OnClickListener {

  private final MissingRoadPresenter presenter;

  ReportDialogClickListener(MissingRoadPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    if (i == DialogInterface.BUTTON_POSITIVE) {
      presenter.submitButton.reset();
    }
  }
}
