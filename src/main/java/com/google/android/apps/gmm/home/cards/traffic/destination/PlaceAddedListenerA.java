/*
 * Adds the selected personal place to the card state's place list. If a cache view is already
 * attached, it refreshes the state from that cache view right away; if not, only the list changes.
 */
package com.google.android.apps.gmm.home.cards.traffic.destination;

import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;

final class PlaceAddedListenerA implements PlaceSelectedListener {
  private final DestinationCardState destination;

  PlaceAddedListenerA(DestinationCardState destination) {
      this.destination = destination;
    }

  @Override public final void onPlaceSelected(PersonalPlace place) {
    destination.places.add(place);
    // Reads the field once, so the null check and the update use the same reference.
    CacheView cacheView = destination.cacheView;
    if (cacheView != null) {
      destination.updateFromCache(cacheView);
    }
  }
}
