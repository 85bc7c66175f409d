/*
 * Passes place results into a PersonalPlacesPage. A full list goes to the page's updatePlaces,
 * while a single-item update writes the new description into that item's state and notifies both
 * the state and the item.
 */
package com.google.android.apps.gmm.car.destinations;

import com.google.android.libraries.curvular.ed;
import com.google.android.apps.gmm.car.destinations.api.CarListItem;
import com.google.android.apps.gmm.car.destinations.impl.CarDestinationItem;
import com.google.android.apps.gmm.car.destinations.impl.CarDestinationItemState;
import com.google.common.c.en;

/**
 * Updates the place list of a {@link PersonalPlacesPage}.
 */
final class PlaceListUpdater implements PlacesResultCallback {

  private final PersonalPlacesPage screen;

  PlaceListUpdater(PersonalPlacesPage screen) {
    this.screen = screen;
  }

  @Override
  public void onPlacesLoaded(en<CarListItem> items) {
    screen.updatePlaces(items);
  }

  @Override
  public void onPlaceUpdated(CarListItem supplierItem, CharSequence description) {
    // The cast requires each item passed here to be a CarDestinationItem; any other CarListItem
    // throws ClassCastException.
    CarDestinationItem destination = (CarDestinationItem) supplierItem;
    CarDestinationItemState state = destination.state;
    state.description = description;
    ed.a(state);
    ed.a(destination);
  }
}
