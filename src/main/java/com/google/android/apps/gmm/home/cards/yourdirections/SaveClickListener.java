/*
 * Passes the rename field's current text, as a String, to the caller's NameCallback when Save is
 * pressed; the dialog and which arguments are ignored.
 */
package com.google.android.apps.gmm.home.cards.yourdirections;

import android.content.DialogInterface;

final class SaveClickListener implements DialogInterface.OnClickListener {
  private final RenameDialog dialog;
  private final NameCallback nameCallback;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    RenameDialog renameDialog = this.dialog;
    nameCallback.onNameEntered(renameDialog.nameInput.getText().toString());
  }

  SaveClickListener(RenameDialog dialog, NameCallback nameCallback) {
    this.dialog = dialog;
    this.nameCallback = nameCallback;
  }
}
