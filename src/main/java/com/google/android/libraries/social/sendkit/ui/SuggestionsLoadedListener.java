/*
 * Receives the list that contactLoader loads during refresh and hands it to showContacts with the
 * fade-in enabled.
 */
package com.google.android.libraries.social.sendkit.ui;

import java.util.List;

final class SuggestionsLoadedListener implements ContactListener2 {
    private final ContactFaceRowController host;

    @Override
    public final void onContactsLoaded(List list) {
        host.showContacts(list, true);
    }

    SuggestionsLoadedListener(ContactFaceRowController host) {
        this.host = host;
    }
}
