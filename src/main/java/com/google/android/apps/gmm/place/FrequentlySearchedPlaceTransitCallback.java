/*
 * Refreshes a FrequentlySearchedPlaceTutorial's cached user places each time an update event
 * fires: onEvent reads the tutorial's personal places store and copies its current value into the
 * tutorial's userPlaces field.
 */
package com.google.android.apps.gmm.place;

import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore;
import com.google.android.apps.gmm.transit.go.screenstate.UpdateCallback;

final class FrequentlySearchedPlaceTransitCallback implements UpdateCallback {
  
  private final FrequentlySearchedPlaceTutorial tutorial;

  @Override
  public final void onEvent() {
    FrequentlySearchedPlaceTutorial frequentlySearchedPlaceTutorial = this.tutorial;
    PersonalPlacesStore personalPlacesStore = frequentlySearchedPlaceTutorial.personalPlacesStore;
    // Throws NullPointerException when the store is missing, so userPlaces is never overwritten
    // from a null store.
    if (personalPlacesStore == null) {
      throw new NullPointerException();
    }
    frequentlySearchedPlaceTutorial.userPlaces = personalPlacesStore.getCurrent();
  }

  FrequentlySearchedPlaceTransitCallback(FrequentlySearchedPlaceTutorial tutorial) {
    this.tutorial = tutorial;
  }
}
