/*
 * Opens the soft keyboard on the rename field as the dialog appears. It is the counterpart of
 * DismissDialogListener.
 */
package com.google.android.apps.gmm.home.cards.yourdirections;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

final class ShowDialogListener implements DialogInterface.OnShowListener {
  private final RenameDialog dialog;
  private final Activity activity;

  @Override
  public final void onShow(DialogInterface dialog) {
    RenameDialog renameDialog = this.dialog;
    Activity activity = this.activity;
    EditText nameInput = renameDialog.nameInput;
    InputMethodManager inputMethodManager =
        (InputMethodManager) activity.getSystemService("input_method");
    if (inputMethodManager != null) {
      // Posting defers the focus and keyboard request to the field's message queue, after the show
      // has completed; with no input method manager, the keyboard is never requested.
      nameInput.post(new ShowKeyboardRunnable(nameInput, inputMethodManager));
    }
  }

  ShowDialogListener(RenameDialog dialog, Activity activity) {
    this.dialog = dialog;
    this.activity = activity;
  }
}
