/*
 * Behaves the same as PlaceAddedListenerA. It appends the selected place to the state's places and
 * re-runs updateFromCache only when the state already holds a non-null cache view.
 */
package com.google.android.apps.gmm.home.cards.traffic.destination;

import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;

final class PlaceAddedListenerB implements PlaceSelectedListener {
  private final DestinationCardState destination;

  PlaceAddedListenerB(DestinationCardState destination) {
      this.destination = destination;
  }

  @Override public final void onPlaceSelected(PersonalPlace place) {
    destination.places.add(place);
    CacheView cacheView = destination.cacheView;
    if (cacheView != null) {
      destination.updateFromCache(cacheView);
    }
  }
}
