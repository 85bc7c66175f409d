/*
 * Reacts to chip and suggestion events from the binder's AutocompleteTextView. Adding or removing
 * a chip may update the view's selection model, then refreshes the binder and notifies the
 * suggestions holder. Dismissal refreshes the binder and, when the wrapper is not visible,
 * schedules EllipsizeRunnable to rebuild the text summary. Layout updates are forwarded to the
 * share-hint listener.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete;

import com.google.android.libraries.social.sendkit.ui.SelectionModel;

final class RecipientListener implements RecipientChipListener {
    public final AutocompleteBinder binder;

    RecipientListener(AutocompleteBinder autocompleteBinder) {
        this.binder = autocompleteBinder;
    }

    @Override // com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientChipListener
    public final void addChip(RecipientEntry recipientEntry, boolean z) {
        AutocompleteView autocompleteView = this.binder.view;
        SelectionModel selectionModel = autocompleteView.contactsHolder;
        // The selection model changes only when it exists and the flag is set, while the refresh
        // and the notification happen in either case.
        if (selectionModel != null && z) {
            selectionModel.select(recipientEntry.getChip(autocompleteView.getContext()), true);
        }
        this.binder.refresh();
        AutocompleteEventListener autocompleteListener = this.binder.view.suggestionsHolder;
        if (autocompleteListener != null) {
            autocompleteListener.onItemSelected(recipientEntry);
        }
    }

    @Override // com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientChipListener
    public final void removeChip(RecipientEntry recipientEntry, boolean z) {
        AutocompleteView autocompleteView = this.binder.view;
        SelectionModel selectionModel = autocompleteView.contactsHolder;
        if (selectionModel != null && z) {
            selectionModel.deselect(recipientEntry.getChip(autocompleteView.getContext()));
        }
        this.binder.refresh();
        AutocompleteEventListener autocompleteListener = this.binder.view.suggestionsHolder;
        if (autocompleteListener != null) {
            autocompleteListener.onItemRemoved(recipientEntry);
        }
    }

    @Override // com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientChipListener
    public final void showSuggestions() {
        this.binder.view.suggestionsHolder.onFocused();
    }

    @Override // com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientChipListener
    public final void hideSuggestions() {
        this.binder.view.suggestionsHolder.onDismissed();
    }

    @Override // com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientChipListener
    public final void onDismissed() {
        this.binder.refresh();
        if (this.binder.wrapper.getVisibility() != 0) {
            // Posted 150 ms after the dismissal, and only when the wrapper is not VISIBLE.
            this.binder.view.postDelayed(new EllipsizeRunnable(this), 150L);
        }
    }

    @Override // com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientChipListener
    public final void updateLayout(boolean z, int i, int i2) {
        if (this.binder.view.isShareHintAvailable()) {
            // With the flag set and i exactly one more than i2 (for example 5 and 4), this calls
            // onQueryChanged; with the flag set and any other gap (5 and 3) it does nothing; with
            // the flag clear it calls onSelectionChanged.
            if (i - i2 == 1 && z) {
                this.binder.suggestions.onQueryChanged();
            } else if (z) {
            } else {
                this.binder.suggestions.onSelectionChanged();
            }
        }
    }
}
