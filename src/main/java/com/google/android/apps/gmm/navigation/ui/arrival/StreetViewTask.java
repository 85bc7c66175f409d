/*
 * Runnable queued by ArrivalActions.showStreetView. On the UI thread it launches the street-view
 * entry with the stored entity and place, passing null as the middle argument.
 */
package com.google.android.apps.gmm.navigation.ui.arrival;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.streetview.api.StreetViewEntry;
import com.google.au.proto.PlaceEntity2;

/**
 * Start showing StreetView on the UI thread.
 */
final class StreetViewTask implements Runnable {

  private final StreetViewEntry streetViewEntry;
  private final PlaceEntity2 location;
  private final Place place;

  StreetViewTask(
      StreetViewEntry streetViewEntry,
      PlaceEntity2 location,
      Place place) {
    this.streetViewEntry = streetViewEntry;
    this.location = location;
    this.place = place;
  }

  @Override
  public void run() {
    streetViewEntry.launch(this.location, null, place);
  }
}
