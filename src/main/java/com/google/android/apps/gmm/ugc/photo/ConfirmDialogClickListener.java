/*
 * Forwards a dialog click to its ChartRenderer's confirmDiscard, but only for the positive button.
 * Negative and neutral clicks do nothing.
 */
package com.google.android.apps.gmm.ugc.photo;

import android.content.DialogInterface;

final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
  private final ChartRenderer owner;

  ConfirmDialogClickListener(ChartRenderer owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface d, int choice) {
    if (choice == DialogInterface.BUTTON_POSITIVE) {
      owner.confirmDiscard();
    }
  }
}
