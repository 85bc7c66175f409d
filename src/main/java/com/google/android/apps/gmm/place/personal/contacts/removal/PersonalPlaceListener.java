package com.google.android.apps.gmm.place.personal.contacts.removal;

import com.google.android.apps.gmm.personalplaces.corpus.AddressItem;

/**
 * Listener for changes to a personal place item.
 */
public interface PersonalPlaceListener {
  /**
   * Handler for removal of a contact.
   */
  void onContactRemoved(AddressItem address);
}
