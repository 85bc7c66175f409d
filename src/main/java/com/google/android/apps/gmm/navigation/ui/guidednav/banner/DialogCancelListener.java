/*
 * Dismisses the presenter's directions dialog when a cancel event arrives, reading the dialog
 * field at cancel time so it acts on whichever dialog the presenter holds then.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.banner;

import android.app.Dialog;
import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnCancelListener {

  private final DirectionsDialogPresenter presenter;

  DialogCancelListener(DirectionsDialogPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onCancel(
      DialogInterface dialog) {
    Dialog directionsDialog = this.presenter.dialog;
    if (directionsDialog != null && directionsDialog.isShowing()) {
      directionsDialog.dismiss();
    }
  }
}
