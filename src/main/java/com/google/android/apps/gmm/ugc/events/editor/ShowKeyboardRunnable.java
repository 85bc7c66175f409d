/*
 * Deferred request to show the soft keyboard for one EditText. EventFocusController posts it onto
 * that field, so the call runs after the field's focus request.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

final class ShowKeyboardRunnable implements Runnable {
    private final InputMethodManager inputMethodManager;
    private final EditText editText;

    ShowKeyboardRunnable(InputMethodManager inputMethodManager, EditText editText) {
        super();
        this.inputMethodManager = inputMethodManager;
        this.editText = editText;
    }

    @Override
    public void run() {
        // Uses the manager and field captured at construction.
        this.inputMethodManager.showSoftInput(this.editText, 1);
    }
}
