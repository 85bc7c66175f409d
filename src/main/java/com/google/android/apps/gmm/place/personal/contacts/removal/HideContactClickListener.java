/*
 * Shows a confirmation dialog for hiding one contact. The Hide button runs HideConfirmListener,
 * which asks the place store to hide the contact by its numeric ID and reports through
 * ContactWriteCallback; Cancel does nothing.
 */
package com.google.android.apps.gmm.place.personal.contacts.removal;

import android.app.AlertDialog;
import android.view.View;

import com.google.android.apps.maps.R;

/**
 * A listener that hides a contact on click.
 */
final class HideContactClickListener implements View.OnClickListener {

  private final ContactItemImpl item;

  /**
   * @param item the owning Contact Item object.
   */
  HideContactClickListener(ContactItemImpl item) {
    this.item = item;
  }

  @Override
  public final void onClick(View view) {
    AlertDialog.Builder removeContactDialog = new AlertDialog.Builder(
        this.item.activity);
    removeContactDialog.setTitle(R.string.HIDE_CONTACT_PROMPT);
    // The message is formatted with the contact's display name.
    removeContactDialog.setMessage(this.item.activity
        .getString(R.string.HIDE_CONTACT_MESSAGE, this.item.place
            .getDisplayName(this.item.activity))).setPositiveButton(R.string.HIDE_BUTTON,
                new HideConfirmListener(item))
        .setNegativeButton(R.string.CANCEL_BUTTON, new HideDialogCancelListener()).create()
        .show();
  }
}
