/*
 * Handles the confirm button of the address confirmation dialog. It logs the dialog's openParams
 * and then dismisses the dialog with DialogAction.CONFIRM, the value
 * AddAPlaceFragment.onFragmentResult submits on.
 */
package com.google.android.apps.gmm.addaplace.controller;

import android.content.DialogInterface;

final class ConfirmButtonListener implements DialogInterface.OnClickListener {

  private final AddressConfirmationDialog owner;

  ConfirmButtonListener(AddressConfirmationDialog owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    AddressConfirmationDialog owner = this.owner;
    owner.eventLogger.logParams(AddressConfirmationDialog.openParams);
    owner.dismissWith(DialogAction.CONFIRM);
  }
}
