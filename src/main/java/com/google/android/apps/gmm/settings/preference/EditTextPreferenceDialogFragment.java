/*
 * Dialog fragment for edit-text preferences that, after the superclass binds the view, requires an
 * EditText with id android.R.id.edit.
 */
package com.google.android.apps.gmm.settings.preference;

import android.support.v7.preference.i_2;
import android.view.View;
import android.widget.EditText;

public final class EditTextPreferenceDialogFragment extends i_2 {
    @Override
    protected final void a(View view) {
        super.a(view);
        B();
        EditText editTextView = (EditText) view.findViewById(android.R.id.edit);
        // A layout without that EditText makes binding fail with NullPointerException.
        if (editTextView == null) {
            throw new NullPointerException();
        }
    }
}
