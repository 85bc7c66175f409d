/*
 * Focuses the label field and then asks the input method service to show the soft keyboard for it,
 * since showSoftInput acts on the focused view; flag 1 is InputMethodManager.SHOW_IMPLICIT.
 */
package com.google.android.apps.gmm.place.personal.aliasing.contact;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

final class ShowKeyboardRunnable implements Runnable {

    private final AliasItemModel model;

    private final EditText editText;

    ShowKeyboardRunnable(AliasItemModel aliasItemModel, EditText editText) {
        this.model = aliasItemModel;
        this.editText = editText;
    }

    @Override
    public final void run() {
        this.editText.requestFocus();
        ((InputMethodManager) this.model.presenter.activity.getSystemService("input_method")).showSoftInput(this.editText, 1);
    }
}
