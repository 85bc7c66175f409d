/*
 * Handles map taps for the directions fragment. A tap is ignored when the fragment is not resumed.
 * Otherwise it is first offered to the fragment's waypoint clearing, and then used to expand a
 * collapsed sheet of trip cards. The returned boolean reports whether the tap was consumed.
 */
package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.map.events.MapObjectHolder;
import com.google.android.apps.gmm.map.events.MapTapListener;

/**
 * Listener that expands the bottom sheet, if available, upon map tap.
 */
final class DirectionsMapClickListener implements MapTapListener {
  private final DirectionsFragment directions;

  /**
   * @param directions The parent fragment.
   */
  DirectionsMapClickListener(DirectionsFragment directions) {
    this.directions = directions;
  }

  @Override
  public final boolean onMapTap(MapObjectHolder object) {
    if (!directions.resumed) {
      return false;
    }
    // Short-circuit order: the sheet is not expanded when waypoint clearing already consumed the
    // tap.
    return directions.handleWaypointCleared() || expandCards();
  }

  private final boolean expandCards() {
    DirectionsController directionsController = directions.directionsController2;
    if (directionsController == null) {
      throw new NullPointerException();
    }
    // Expands only a visible controller with at least one trip card whose sheet is currently
    // collapsed.
    if (directionsController.visible
        && !directionsController.routeState.tripCards.isEmpty()
        && directionsController.sheetHost.getSheetView().getExpandingState()
            == SheetState.COLLAPSED) {
      directionsController.sheetHost.setExpandingState(SheetState.EXPANDED);
      return true;
    }
    return false;
  }
}
