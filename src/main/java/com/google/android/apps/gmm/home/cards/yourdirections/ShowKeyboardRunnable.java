/*
 * Focuses the given field and then asks the input method manager to show the keyboard for it, in
 * that order because the keyboard request targets a focused view.
 */
package com.google.android.apps.gmm.home.cards.yourdirections;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

final class ShowKeyboardRunnable implements Runnable {
  private final EditText editText;
  private final InputMethodManager inputMethodManager;

  @Override
  public final void run() {
    EditText editText = this.editText;
    InputMethodManager inputMethodManager = this.inputMethodManager;
    editText.requestFocus();
    // Flag 1 is SHOW_IMPLICIT, which lets the HIDE_NOT_ALWAYS request in DismissDialogListener
    // close this keyboard later.
    inputMethodManager.showSoftInput(editText, 1);
  }

  ShowKeyboardRunnable(EditText editText, InputMethodManager inputMethodManager) {
    this.editText = editText;
    this.inputMethodManager = inputMethodManager;
  }
}
