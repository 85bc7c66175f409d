package com.google.android.libraries.social.sendkit.ui;

import java.util.List;

/** Passes the result of a contact list load to the bound {@link ContactFaceRowController}. */
final class ContactsResultListener implements ContactListListener {
  private final ContactsLoadListener loadListener;

  /**
   * Gives the loaded list to the controller reached through the load listener, with the flag set
   * to true.
   */
  @Override
  public final void onContactsLoaded(List list) {
    this.loadListener.controller.showContacts(list, true);
  }

  ContactsResultListener(ContactsLoadListener contactsLoadListener) {
    this.loadListener = contactsLoadListener;
  }
}
