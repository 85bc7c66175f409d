/*
 * Click handler for the show-phone-contacts item; each tap asks the controller's contactSource to
 * show phone contacts.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.view.View;

final class ShowPhoneContactsClickListener implements View.OnClickListener {
    private final ContactFaceRowController host;

    @Override
    public final void onClick(View view) {
        host.contactSource.showPhoneContacts();
    }

    ShowPhoneContactsClickListener(ContactFaceRowController host) {
        this.host = host;
    }
}
