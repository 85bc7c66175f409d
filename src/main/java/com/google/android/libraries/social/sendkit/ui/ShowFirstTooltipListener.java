/*
 * Shows a short toast with the preferred picker's description for the first person in the array,
 * looked up by that person's key. The array must hold at least one person, or indexing element 0
 * throws on click.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.view.View;
import android.widget.Toast;

import com.google.android.libraries.social.affinity.Person;

final class ShowFirstTooltipListener implements View.OnClickListener {
    private final ContactListAdapter panel;
    private final Person[] contacts;

    ShowFirstTooltipListener(ContactListAdapter contactListAdapter, Person[] personArr) {
        this.panel = contactListAdapter;
        this.contacts = personArr;
    }

    @Override
    public final void onClick(View view) {
        ContactListAdapter contactListAdapter = this.panel;
        Person[] personArr = this.contacts;
        RecipientIndex recipientIndex = contactListAdapter.preferredPicker;
        Toast.makeText(contactListAdapter.context, recipientIndex.descriptionsByRecipient.get(personArr[0].getKey()), 0).show();
    }
}
