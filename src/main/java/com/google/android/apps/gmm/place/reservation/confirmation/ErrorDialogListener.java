/*
 * Positive-button handler for the page's error dialog: any press, whatever button index is passed,
 * navigates back through the owning page's host navigator.
 */
package com.google.android.apps.gmm.place.reservation.confirmation;

import android.content.DialogInterface;

final class ErrorDialogListener implements DialogInterface.OnClickListener {
  private final ReservationConfirmationPage owner;

  ErrorDialogListener(ReservationConfirmationPage owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    owner.activity.host.navigator.goBack();
  }
}
