/*
 * Shows contacts loaded for the fragment, passing true to showContacts, unlike
 * SuggestionsResultListener, which passes false.
 */
package com.google.android.libraries.social.sendkit.ui;

import java.util.List;

final class ContactsChangedListener implements ContactListListener {
  private final SendKitFragment fragment;

  @Override
  public final void onContactsLoaded(List list) {
    this.fragment.showContacts(list, true);
  }

  ContactsChangedListener(SendKitFragment sendKitFragment) {
    this.fragment = sendKitFragment;
  }
}
