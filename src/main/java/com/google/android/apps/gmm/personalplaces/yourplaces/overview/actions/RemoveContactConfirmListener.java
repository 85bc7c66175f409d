/*
 * Asks the contacts editor to remove the card's place and passes ContactSaveCallback so that
 * places are reloaded when the store reports a change. The returned result is then given
 * ContactDeleteCallback, wrapped in FutureResultCallback and run on the executor from
 * executorProvider. That callback decides between removing the card and showing an error.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import android.content.DialogInterface;

import com.google.android.apps.gmm.shared.util.threading.FutureResultCallback;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;

/**
 * Removes the card's contact once the user confirms and updates the overview with the result.
 */
final class RemoveContactConfirmListener
    implements DialogInterface.OnClickListener {

  private final ContactCard card;

  RemoveContactConfirmListener(ContactCard card) {
    this.card = card;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    cc result = card.contactsManager.getContactsEditor()
        .removeContact(card.place, new ContactSaveCallback(card));
    ContactDeleteCallback callback =
        new ContactDeleteCallback(card);
    result.a(
        new bl<>(result, new FutureResultCallback<>(callback)),
        card.executorProvider.getExecutor());
  }
}
