/*
 * Handles the edit button of the address confirmation dialog. It logs the dialog's closeParams and
 * dismisses the dialog with DialogAction.EDIT, which AddAPlaceFragment.onFragmentResult does not
 * act on.
 */
package com.google.android.apps.gmm.addaplace.controller;

import android.content.DialogInterface;

final class EditButtonListener implements DialogInterface.OnClickListener {

  private final AddressConfirmationDialog owner;

  EditButtonListener(AddressConfirmationDialog owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    AddressConfirmationDialog owner = this.owner;
    owner.eventLogger.logParams(AddressConfirmationDialog.closeParams);
    owner.dismissWith(DialogAction.EDIT);
  }
}
