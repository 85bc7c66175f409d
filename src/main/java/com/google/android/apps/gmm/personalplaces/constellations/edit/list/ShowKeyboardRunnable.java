/*
 * Runs when NoteFocusListener posts it on gaining focus. It sets the window's soft input mode and
 * shows the soft keyboard for the view, but only if the editor's fragment is still started.
 */
package com.google.android.apps.gmm.personalplaces.constellations.edit.list;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class ShowKeyboardRunnable implements Runnable {

    private final ConstellationNoteEditor editor;

    private final View view;

    @Override
    public final void run() {
        ConstellationNoteEditor editorModel = this.editor;
        View view = this.view;
        // The started check is made at run time, after the post, not when focus changed.
        if (editorModel.fragment.started) {
            editorModel.fragment.getWindow().setSoftInputMode(32);
            ((InputMethodManager) editorModel.fragment.getSystemService("input_method")).showSoftInput(view, 1);
        }
    }

    ShowKeyboardRunnable(ConstellationNoteEditor editor, View view) {
        this.editor = editor;
        this.view = view;
    }
}
