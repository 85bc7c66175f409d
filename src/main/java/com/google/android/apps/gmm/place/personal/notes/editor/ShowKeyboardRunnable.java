/*
 * Posted by the fragment's e method onto the note's EditText. When it runs, it focuses the field
 * and asks for the soft keyboard with SHOW_IMPLICIT. It does this only if the fragment's resumed
 * flag is still set, so a fragment left before the post ran gets no keyboard.
 */
package com.google.android.apps.gmm.place.personal.notes.editor;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

final class ShowKeyboardRunnable implements Runnable {

    private final PersonalNotesFragment fragment;
    private final EditText editText;
    private final InputMethodManager inputMethodManager;

    ShowKeyboardRunnable(PersonalNotesFragment fragment,
                         EditText editText,
                         InputMethodManager inputMethodManager) {
        this.fragment = fragment;
        this.editText = editText;
        this.inputMethodManager = inputMethodManager;
    }

    @Override
    public final void run() {
        if (fragment.resumed) {
            editText.requestFocus();
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
