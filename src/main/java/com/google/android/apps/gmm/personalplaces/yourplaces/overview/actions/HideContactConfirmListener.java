/*
 * Sends the hide request for the card's contact along with a HideContactCallback that receives the
 * same numeric id.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import android.content.DialogInterface;

/**
 * Hides the card's contact once the user confirms.
 */
final class HideContactConfirmListener
    implements DialogInterface.OnClickListener {

  private final ContactCard card;

  HideContactConfirmListener(ContactCard card) {
    this.card = card;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Read once so that the store request and the callback's removal loop match on the same id.
    long contactId = card.place.getNumericId();
    card.contactsManager.getLabelStore().hideContact(
        contactId, new HideContactCallback(card, contactId));
  }
}
