/*
 * Confirm action of the remove-contact dialog. It asks the place store to remove the item's place,
 * passing a ContactsUpdateCallback that refreshes the view on success. DeleteResultCallback,
 * wrapped in a ResultFutureCallback, is then attached to the returned value with the item's
 * background executor.
 */
package com.google.android.apps.gmm.place.personal.contacts.removal;

import android.content.DialogInterface;

import com.google.android.apps.gmm.shared.util.threading.ResultFutureCallback;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;

/**
 * Removes a contact.
 */
final class RemoveConfirmListener implements DialogInterface.OnClickListener {
  private final ContactItemImpl item;

  /**
   * @param item the Contact Item to which this is attached.
   */
  RemoveConfirmListener(ContactItemImpl item) {
    this.item = item;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    cc removeResult = this.item.placesRepository
        .getPlaceStore()
        .removeContact(this.item.place,
            new ContactsUpdateCallback(this.item, true));
    DeleteResultCallback resultCallback = new DeleteResultCallback(this.item);
    // DeleteResultCallback reports true to the row's listener and shows an error toast on false.
    ResultFutureCallback resultFutureCallback = new ResultFutureCallback<>(
        resultCallback);
    removeResult.a(new bl<>(removeResult,
        resultFutureCallback), this.item.backgroundExecutor.getExecutor());
  }
}
