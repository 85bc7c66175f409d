/*
 * Keeps the rename dialog's Save button enabled only while the name field holds at least one
 * character, so an empty name cannot be saved.
 */
package com.google.android.apps.gmm.home.cards.yourdirections;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

final class NameTextWatcher implements TextWatcher {
  private final RenameDialog dialog;

  NameTextWatcher(RenameDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void afterTextChanged(Editable s) {
    Button saveButton;
    // The null checks cover a dialog that has not been built yet and a button that does not exist
    // yet, since an alert dialog creates its buttons only once it is shown.
    AlertDialog alertDialog = this.dialog.dialog;
    if (alertDialog != null) {
      saveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
    } else {
      saveButton = null;
    }
    if (saveButton != null) {
      saveButton.setEnabled(!s.toString().isEmpty());
    }
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {}
}
