/*
 * Reopens the suggestions when the text-only recipient summary is tapped, by calling
 * showSuggestions(true) on the binder's view.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete;

import android.view.View;

final class ExpandClickListener implements View.OnClickListener {
    private final AutocompleteBinder binder;

    ExpandClickListener(AutocompleteBinder autocompleteBinder) {
        this.binder = autocompleteBinder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.binder.view.showSuggestions(true);
    }
}
