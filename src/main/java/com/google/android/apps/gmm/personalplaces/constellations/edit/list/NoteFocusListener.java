/*
 * Keeps the editor's focus flag in step with the note field and shows or hides the soft keyboard
 * as focus changes.
 */
package com.google.android.apps.gmm.personalplaces.constellations.edit.list;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.libraries.curvular.CurvularViews;

final class NoteFocusListener implements View.OnFocusChangeListener {

    private final ConstellationNoteEditor editor;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ConstellationNoteEditor editorModel = this.editor;
        editorModel.hasFocus = hasFocus;
        CurvularViews.unbind(editorModel);
        if (hasFocus) {
            // Showing the keyboard is posted to the view's queue instead of done inline, and the
            // posted runnable checks that the fragment is started; hiding happens at once.
            view.post(new ShowKeyboardRunnable(editorModel, view));
        } else {
            ((InputMethodManager) editorModel.fragment.getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 2);
        }
    }

    NoteFocusListener(ConstellationNoteEditor editor) {
        this.editor = editor;
    }
}
