/*
 * Keeps the dialog's positive button (index -1, DialogInterface.BUTTON_POSITIVE) enabled only
 * while the field has text; the other two TextWatcher callbacks do nothing.
 */
package com.google.android.apps.gmm.place.personal.aliasing.contact;

import android.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

final class ButtonEnablingTextWatcher implements TextWatcher {

    private final AlertDialog dialog;

    ButtonEnablingTextWatcher(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Whitespace counts as text here, so "  " enables the button, and SaveAliasClickListener
        // then trims it to an empty label.
        if (TextUtils.isEmpty(editable)) {
            this.dialog.getButton(-1).setEnabled(false);
        } else {
            this.dialog.getButton(-1).setEnabled(true);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
