/*
 * Handles choosing one person from a row. When a selection listener is set, it makes that person
 * the adapter item's primary item and passes the item to the listener. It then closes an open row
 * and hides the keyboard.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.libraries.social.affinity.Person;
import com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientEntry;

final class SuggestionSelectListener implements View.OnClickListener {
    private final ContactListAdapter panel;
    private final RecipientEntry item;
    private final int position;
    private final Person contact;
    private final boolean[] expanded;
    private final ContactRowHolder holder;

    SuggestionSelectListener(ContactListAdapter contactListAdapter, RecipientEntry recipientEntry, int i, Person person, boolean[] zArr, ContactRowHolder contactRowHolder) {
        this.panel = contactListAdapter;
        this.item = recipientEntry;
        this.position = i;
        this.contact = person;
        this.expanded = zArr;
        this.holder = contactRowHolder;
    }

    @Override
    public final void onClick(View view) {
        ContactListAdapter contactListAdapter = this.panel;
        RecipientEntry recipientEntry = this.item;
        int i = this.position;
        Person person = this.contact;
        boolean[] zArr = this.expanded;
        ContactRowHolder contactRowHolder = this.holder;
        if (contactListAdapter.listener != null) {
            // Same index mapping as in SuggestionClickListener: entries without a contact are
            // offset by the number of suggestions.
            RecipientEntry recipientEntry2 = (RecipientEntry) contactListAdapter.getItem(recipientEntry.contact == null ? contactListAdapter.suggestions.size() + i : i);
            recipientEntry2.primaryItem = person;
            // After the primary item changes, the lookup key is refreshed and the chip and
            // secondary text are cleared, all before the listener receives the entry.
            recipientEntry2.refreshLookupKey();
            recipientEntry2.chip = null;
            recipientEntry2.secondaryText = null;
            contactListAdapter.listener.onRecipientSelected(recipientEntry2);
        }
        if (zArr[i]) {
            AccessibilityManager accessibilityManager = (AccessibilityManager) contactListAdapter.context.getSystemService("accessibility");
            // With touch exploration on, the row stays open; instead it gets a view-focused event
            // and the list is redrawn. In every other case the dropdown collapses.
            if (accessibilityManager == null || !accessibilityManager.isEnabled() || !accessibilityManager.isTouchExplorationEnabled()) {
                contactListAdapter.collapseDropdown(contactRowHolder, i, zArr);
            } else {
                contactRowHolder.rowLayout.sendAccessibilityEvent(8);
                contactListAdapter.notifyDataSetChanged();
            }
        }
        contactListAdapter.inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
    }
}
