/*
 * Dismisses the current add-a-place session's sheet when the positive button is pressed while the
 * controller is resumed. Other buttons, a paused controller or a missing session leave everything
 * as it is.
 */
package com.google.android.apps.gmm.addaplace.controller;

import android.content.DialogInterface;

final class ConfirmDialogListener implements DialogInterface.OnClickListener {

  private final AddPlaceController presenter;

  ConfirmDialogListener(AddPlaceController presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    AddPlaceController presenter = this.presenter;
    // The resumed check keeps a click that arrives after pausing from touching the sheet.
    if (presenter.isResumed && i == DialogInterface.BUTTON_POSITIVE) {
      AddPlaceSession session = presenter.session;
      if (session != null) {
        session.sheet.dismiss();
      }
    }
  }

}
