/*
 * Reacts to picks in the destination list. Selecting a stop pushes a details view for that stop
 * onto the car UI stack, and adding a stop hands off to the navigation state. The listener keeps
 * the same stops list the list view was built from, so a position indexes directly into it.
 */
package com.google.android.apps.gmm.car.navigation.guidednav;

import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.navigation.guidednav.destinationlist.DestinationListListener;
import com.google.android.apps.gmm.car.navigation.guidednav.statuspanel.StatusPanelBinder;
import com.google.android.apps.gmm.car.uikit.stack.CarListItem;
import com.google.common.c.en;

/** Destination list listener implementation. */
final class DestinationSelectionListener implements DestinationListListener {

  private final CarGuidedNavController navigator;
  private final en destinations;

  DestinationSelectionListener(CarGuidedNavController navigator, en destinations) {
    this.navigator = navigator;
    this.destinations = destinations;
  }

  @Override
  public final void onStopSelected(int position) {
    CarGuidedNavController navigator = this.navigator;
    en actualDestinations = this.destinations;
    // Accepts only 0 <= position < size; with three stops, positions 0 to 2 pass and 3 throws
    // IllegalStateException.
    if (position < 0) {
      throw new IllegalStateException();
    }
    if (position >= actualDestinations.size()) {
      throw new IllegalStateException();
    }

    CarListItem destinationRouteView =
        navigator.routeViewFactory.createDestinationDetails(
            navigator.guidedNavComponents.environment,
            (PlaceListItem) actualDestinations.get(position),
            position,
            actualDestinations.size(),
            navigator.mapView,
            navigator.transitionHandler,
            navigator.navigationCardController,
            navigator.navigationSession);
    navigator.uiController.stack.push(destinationRouteView);

    // Same follow-up as showing the list: refresh the status after the push, then queue focus for
    // the status panel's default view.
    navigator.updateNavigationStatus();
    navigator.pendingFocusId = StatusPanelBinder.defaultFocusId;
  }

  @Override
  public final void onAddStop() {
    this.navigator.navigationState.requestAddStop();
  }
}
