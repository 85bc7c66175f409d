/*
 * Keeps a rename dialog's positive button in step with its text field, disabling it while the name
 * is empty or only whitespace. Only afterTextChanged acts; the other two TextWatcher callbacks are
 * left empty.
 */
package com.google.android.apps.gmm.offline.dialogs;

import android.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class RenameTextWatcher implements TextWatcher {
    private final EditText text;
    private final AlertDialog dialog;

    public RenameTextWatcher(EditText editText, AlertDialog alertDialog) {
        this.text = editText;
        this.dialog = alertDialog;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    // Enables the positive button only for a non-blank name.
    @Override
    public final void afterTextChanged(Editable editable) {
        // Null text counts as empty. Example: "  " trims to "" and disables the button, while " a
        // " trims to "a" and enables it.
        String trim = this.text.getText() != null ? this.text.getText().toString().trim() : "";
        // -1 is DialogInterface.BUTTON_POSITIVE; the dialog must already be shown, since getButton
        // returns null until it is created.
        this.dialog.getButton(-1).setEnabled(!trim.isEmpty());
    }
}
