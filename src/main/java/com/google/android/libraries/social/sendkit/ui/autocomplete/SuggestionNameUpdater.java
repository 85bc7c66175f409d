/*
 * Runs after a lookup future finishes. It stores the future's string result as the entry's lookup
 * key, hands the entry to the view's listener as a chip, and then gives the view focus.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete;

import com.google.android.libraries.social.sendkit.api.StringHolder;
import com.google.common.a.ct;
import com.google.common.util.a.cc;
import com.google.common.util.a.dt;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

final class SuggestionNameUpdater implements Runnable {
    private final AutocompleteTextView view;
    private final RecipientEntry entry;
    private final cc future;

    SuggestionNameUpdater(AutocompleteTextView autocompleteTextView, RecipientEntry recipientEntry, cc lookupFuture) {
        this.view = autocompleteTextView;
        this.entry = recipientEntry;
        this.future = lookupFuture;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AutocompleteTextView autocompleteTextView = this.view;
        RecipientEntry recipientEntry = this.entry;
        Future future = this.future;
        try {
            // Must run only once the future is done; otherwise it throws IllegalStateException
            // instead of blocking.
            if (!future.isDone()) {
                throw new IllegalStateException(ct.a("Future was expected to be done: %s", future));
            }
            String lookupKey = ((StringHolder) dt.a(future)).value;
            // As in fromSendRequest, the key is kept only for entries with a primary item. A
            // failed lookup leaves the existing key unchanged.
            if (recipientEntry.primaryItem != null) {
                recipientEntry.lookupKey = lookupKey;
            }
        } catch (ExecutionException e) {
            // A failed lookup leaves the current lookup key in place.
        }
        // The chip is added whether or not the lookup succeeded, but only when the view has a
        // listener; false is passed as addChip's second argument.
        AutocompleteListener2 autocompleteListener2 = autocompleteTextView.listener;
        if (autocompleteListener2 != null) {
            autocompleteListener2.addChip(recipientEntry, false);
        }
        autocompleteTextView.requestFocus();
    }
}
