package com.google.android.apps.gmm.navigation.ui.freenav.sheet;

/** Listener used to propagate selection events from cards to the sheet. */
public interface PlaceSelectListener {

  /**
   * Called when the card for the given place is selected.
   *
   * @param place The selected place.
   */
  void onPlaceSelected(com.google.android.apps.gmm.map.routing.trip.Waypoint place);
}
