/*
 * Recipient callback that adds a confirmed entry to the autocomplete view as a chip, passing true
 * as addChip's second argument.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete;

final class SuggestionAcceptListener implements RecipientCallback {
    private final AutocompleteTextView view;

    SuggestionAcceptListener(AutocompleteTextView autocompleteTextView) {
        this.view = autocompleteTextView;
    }

    @Override // com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientCallback
    public final void onRecipientConfirmed(RecipientEntry recipientEntry) {
        this.view.addChip(recipientEntry, true);
    }
}
