/*
 * Builds the list of route stops from the controller's route info supplier and pushes it onto the
 * car UI stack. The same stops list is given to a DestinationSelectionListener, so a tapped row
 * picks the stop at that index. After the push, the navigation status is refreshed and focus is
 * queued for the status panel's default view.
 */
package com.google.android.apps.gmm.car.navigation.guidednav;

import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.navigation.guidednav.statuspanel.StatusPanelBinder;
import com.google.android.apps.gmm.car.uikit.stack.CarListItem;
import com.google.common.c.en;

/**
 * Destination list shower implementation.
 */
final class DestinationListShower implements Runnable {

  private final CarGuidedNavController navigator;

  DestinationListShower(CarGuidedNavController navigator) {
    this.navigator = navigator;
  }

  @Override
  public final void run() {
    CarGuidedNavController navigator = this.navigator;
    en<PlaceListItem> navStops = navigator.routeInfoSupplier.a();
    // The stop list must hold at least one entry; an empty list throws IllegalStateException
    // before any view is built.
    if (!!navStops.isEmpty()) {
      throw new IllegalStateException();
    }
    if (navStops == null) {
      throw new NullPointerException();
    }
    if (!!navStops.isEmpty()) {
      throw new IllegalStateException();
    }

    CarListItem destinationListView =
        navigator.routeViewFactory.createDestinationList(
            navigator.guidedNavComponents.environment,
            navigator.guidedNavComponents.state.listPosition.get(),
            navStops,
            new DestinationSelectionListener(navigator, navStops),
            navigator.transitionHandler,
            navigator.navigationCardController,
            navigator.navigationSession);
    navigator.uiController.stack.push(destinationListView);

    navigator.updateNavigationStatus();
    navigator.pendingFocusId = StatusPanelBinder.defaultFocusId;
  }
}
