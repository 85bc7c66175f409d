/*
 * Opens a confirmation dialog that names the contact and its address. Removal only starts from the
 * positive button, through RemoveContactConfirmListener, and the cancel button does nothing.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import android.app.AlertDialog;
import android.view.View;

import com.google.android.apps.maps.R;

/**
 * Shows a dialog asking to confirm removing the card's contact.
 */
final class RemoveContactClickListener implements View.OnClickListener {

  private final ContactCard card;

  RemoveContactClickListener(ContactCard card) {
    this.card = card;
  }

  @Override
  public void onClick(View v) {
    // Both the name and the address label are read from the current place at click time, before
    // the dialog is built.
    String message = card.fragment.getString(R.string.REMOVE_CONTACT_MESSAGE,
        card.place.getDisplayName(card.fragment), card.place.getAddressLabel(card.fragment));
    new AlertDialog.Builder(card.fragment)
        .setTitle(R.string.REMOVE_CONTACT_PROMPT)
        .setMessage(message)
        .setPositiveButton(R.string.REMOVE_BUTTON,
            new RemoveContactConfirmListener(card))
        .setNegativeButton(R.string.CANCEL_BUTTON,
            new DismissRemoveDialogListener())
        .show();
  }
}
