/*
 * Shows a short toast with the preferred picker's description for the one person bound at
 * construction, looked up by that person's key on each click.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.view.View;
import android.widget.Toast;

import com.google.android.libraries.social.affinity.Person;

final class ShowTooltipListener implements View.OnClickListener {
    private final ContactListAdapter panel;
    private final Person contact;

    ShowTooltipListener(ContactListAdapter contactListAdapter, Person person) {
        this.panel = contactListAdapter;
        this.contact = person;
    }

    @Override
    public final void onClick(View view) {
        ContactListAdapter contactListAdapter = this.panel;
        Person person = this.contact;
        Toast.makeText(contactListAdapter.context, contactListAdapter.preferredPicker.descriptionsByRecipient.get(person.getKey()), 0).show();
    }
}
