/*
 * Negative button of the confirmation shown before a list turns private: it dismisses the dialog,
 * re-checks the radio button recorded before the selection, and then calls CurvularViews.unbind on
 * the controller.
 */
package com.google.android.apps.gmm.personalplaces.constellations.sharing.impl;

import android.content.DialogInterface;

import com.google.android.libraries.curvular.CurvularViews;

final class CancelDialogListener implements DialogInterface.OnClickListener {

  private final SharingController controller;
  CancelDialogListener(SharingController controller) {
    this.controller = controller;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    if (controller.radioGroup != null) {
      controller.radioGroup.check(controller.checkedId);
    }
    CurvularViews.unbind(controller);
  }
}
