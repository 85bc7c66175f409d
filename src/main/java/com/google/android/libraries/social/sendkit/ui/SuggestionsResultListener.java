/*
 * Shows contacts loaded as suggestions, passing false to showContacts, unlike
 * ContactsChangedListener, which passes true.
 */
package com.google.android.libraries.social.sendkit.ui;

import java.util.List;

final class SuggestionsResultListener implements ContactListListener {
  private final SendKitFragment fragment;

  @Override
  public final void onContactsLoaded(List list) {
    this.fragment.showContacts(list, false);
  }

  SuggestionsResultListener(
      SendKitFragment sendKitFragment) {
    this.fragment = sendKitFragment;
  }
}
