package com.google.android.apps.gmm.place.personal.contacts.removal;

import android.content.DialogInterface;

/**
 * Hides the contact.
 */
final class HideConfirmListener implements DialogInterface.OnClickListener {
  private final ContactItemImpl item;

  /**
   * @param item the Contact Item to which this is attached.
   */
  HideConfirmListener(ContactItemImpl item) {
    this.item = item;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    ContactWriteCallback resultCallback = new ContactWriteCallback(this.item);
    // Hides by numeric id. The outcome arrives in ContactWriteCallback, which syncs on success and
    // unbinds and toasts on failure.
    this.item.placesRepository.getPlaceStore().hideContact(this.item.place.getNumericId(),
        resultCallback);
  }
}
