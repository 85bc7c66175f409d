/*
 * Hides the soft keyboard when the rename dialog is dismissed. It pairs with ShowDialogListener,
 * which opens the keyboard when the dialog is shown.
 */
package com.google.android.apps.gmm.home.cards.yourdirections;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

final class DismissDialogListener implements DialogInterface.OnDismissListener {
  private final RenameDialog dialog;
  private final Activity activity;

  @Override
  public final void onDismiss(DialogInterface dialog) {
    RenameDialog renameDialog = this.dialog;
    Activity activity = this.activity;
    EditText nameInput = renameDialog.nameInput;
    InputMethodManager inputMethodManager =
        (InputMethodManager) activity.getSystemService("input_method");
    if (inputMethodManager != null) {
      // Flag 2 is HIDE_NOT_ALWAYS, so a keyboard that was forced open is not hidden. The token
      // ties the request to the name field's window.
      inputMethodManager.hideSoftInputFromWindow(nameInput.getWindowToken(), 2);
    }
  }

  DismissDialogListener(RenameDialog dialog, Activity activity) {
    this.dialog = dialog;
    this.activity = activity;
  }
}
