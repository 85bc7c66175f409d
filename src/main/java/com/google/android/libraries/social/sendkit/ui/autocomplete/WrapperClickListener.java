/*
 * Focuses the recipient input and shows the keyboard when the field's wrapper is tapped.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete;

import android.view.View;

final class WrapperClickListener implements View.OnClickListener {
    private final AutocompleteBinder binder;

    WrapperClickListener(AutocompleteBinder autocompleteBinder) {
        this.binder = autocompleteBinder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AutocompleteTextView autocompleteTextView;
        // Taps on the input itself are ignored here; the binder is looked up again from the view,
        // and nothing happens if it or its input is null.
        if (view instanceof AutocompleteTextView) {
            return;
        }
        AutocompleteBinder autocompleteBinder = this.binder.view.binder;
        if (autocompleteBinder == null || (autocompleteTextView = autocompleteBinder.recipientInput) == null) {
            return;
        }
        autocompleteTextView.requestFocus();
        this.binder.view.showKeyboard();
    }
}
