/*
 * Drops one contact from the place held by the presenter. It copies the known contact list,
 * removes the given item and rebuilds the place with the shorter list. It then writes the new
 * place back and finally passes the presenter to ed.a.
 */
package com.google.android.apps.gmm.place.personal.contacts.removal;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.personalplaces.corpus.AddressItem;
import com.google.android.libraries.curvular.ed;

import java.util.ArrayList;
import java.util.List;

final class ContactRemover implements PersonalPlaceListener {
  /**
   * Supplies the place source that is read and replaced on each removal.
   */
  private final ContactsCardPresenter model;
  private final List<AddressItem> contacts;

  ContactRemover(ContactsCardPresenter contactsCardPresenter, List<AddressItem> contacts) {
    this.model = contactsCardPresenter;
    this.contacts = contacts;
  }

  @Override
  public final void onContactRemoved(AddressItem addressItem) {
    // Copying leaves the list given to the constructor unchanged; remove drops only the first
    // equal entry and does nothing if none matches, so [A, B, A] minus A gives [B, A].
    List<AddressItem> contacts = new ArrayList<>(this.contacts);
    contacts.remove(addressItem);
    Place place = this.model.placeSource.get();
    // With no place loaded this throws before anything is written back.
    if (place == null) {
      throw new NullPointerException();
    }
    PlaceMarkBuilder placeMarkBuilder = place.toBuilder();
    placeMarkBuilder.personalPlaces = contacts;
    this.model.placeSource.set(placeMarkBuilder.build());
    ed.a(this.model);
  }
}
