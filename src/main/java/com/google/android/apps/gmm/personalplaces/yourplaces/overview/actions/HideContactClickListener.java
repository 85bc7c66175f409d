/*
 * Opens a confirmation dialog naming the card's contact. Nothing is hidden until the positive
 * button runs HideContactConfirmListener, and the cancel button's listener does nothing.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import android.app.AlertDialog;
import android.view.View;

import com.google.android.apps.maps.R;

/**
 * Shows a dialog asking to confirm hiding the card's contact.
 */
final class HideContactClickListener implements View.OnClickListener {

  private final ContactCard card;

  HideContactClickListener(ContactCard card) {
    this.card = card;
  }

  @Override
  public void onClick(View v) {
    // The display name is read at click time, so it reflects any place that ContactProfileUpdater
    // has swapped in.
    new AlertDialog.Builder(card.fragment)
        .setTitle(R.string.HIDE_CONTACT_PROMPT)
        .setMessage(card.fragment.getString(R.string.HIDE_CONTACT_MESSAGE,
            card.place.getDisplayName(card.fragment)))
        .setPositiveButton(R.string.HIDE_BUTTON,
            new HideContactConfirmListener(card))
        .setNegativeButton(R.string.CANCEL_BUTTON,
            new DismissHideDialogListener())
        .show();
  }
}
