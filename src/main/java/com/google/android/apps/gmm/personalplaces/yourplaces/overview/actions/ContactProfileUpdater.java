/*
 * After a places reload, points each ContactCard in the presenter's items at the newly loaded
 * AddressItem with the same address info. It must run on the UI thread. Cards are changed in place
 * and the list keeps its size.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import com.google.android.apps.gmm.personalplaces.api.PlacesListener;
import com.google.android.apps.gmm.personalplaces.corpus.AddressItem;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceOverviewItem;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.a.bn;
import com.google.common.c.gy;
import com.google.common.c.ih;
import com.google.maps.proto.TransitStep;

import java.util.List;

/**
 * Replaces the places shown on contact cards with the matching places from a fresh load.
 */
final class ContactProfileUpdater implements PlacesListener {
  private final YourPlacesPresenter model;

  ContactProfileUpdater(YourPlacesPresenter model) {
    this.model = model;
  }

  @Override
  public void onPlacesChanged(List<AddressItem> placeList) {
    // Enforces the UI thread before any card is changed.
    ThreadType.UI_THREAD.checkCurrentThread(true);
    // Groups the fresh places by id; a lookup returns a list that may be empty or may hold several
    // places.
    ih<TransitStep, AddressItem> index = YourPlacesPresenter.indexById(placeList);
    List<PlaceOverviewItem> items = model.getItems();
    if (items == null) {
      throw new NullPointerException();
    }
    bn contactCardFilter = new bn(ContactCard.class);
    if (items == null) {
      throw new NullPointerException();
    }
    // The cards are updated in place; no items are added to or removed from the list.
    for (ContactCard card : (Iterable<ContactCard>) new gy(items, contactCardFilter)) {
      TransitStep id = card.place.getAddressInfo();
      List<AddressItem> result = index.a(id);
      // With no match the card keeps its old place, and with several matches the first one is
      // taken; for example, an id that maps to [p1, p2] gives the card p1.
      if (!result.isEmpty()) {
        AddressItem updatedPlace = result.get(0);
        card.place = updatedPlace;
        index.c(id, updatedPlace);
      }
    }
  }
}
