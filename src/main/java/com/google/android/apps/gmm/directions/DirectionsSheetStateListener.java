package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.base.views.sheet.SheetState;

/**
 * Listener that shows the route on the map when the sheet state changes.
 */
final class DirectionsSheetStateListener implements TripCardSelectionListener {
  private final DirectionsFragment directions;

  /**
   * @param directions The parent fragment.
   */
  DirectionsSheetStateListener(DirectionsFragment directions) {
    this.directions = directions;
  }

  @Override
  public final void onCardSelectionChanged(SheetState sheetState, boolean zoomToFit) {
    // This always redraws the trip selected in directionsState, so the map follows that selection
    // and not the sheet event.
    directions.showRouteOnMap(directions.directionsState.getSelectedTrip(), sheetState, zoomToFit);
  }
}
