/*
 * Rebuilds the host's destination cards when the car connection is ready: inside one UI
 * transaction batch it clears the stack controller, re-reads the navigation state if the exit
 * handler is active, resets per-destination fetchers, and pushes a trip view or a single
 * destination card. Nothing runs while the connection is not ready.
 */
package com.google.android.apps.gmm.car.navigation.guidednav;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.NavigationStatus;
import com.google.android.apps.gmm.navigation.ui.guidednav.state.NavigationState;
import com.google.common.c.en;

/** Refreshes the list of destinations. */
final class RefreshListTask implements Runnable {
  private final GuidedNavController host;

  RefreshListTask(GuidedNavController host) {
    this.host = host;
  }

  @Override
  public final void run() {
    GuidedNavController host = this.host;
    if (host.carConnectionManager.ready) {
      host.carUiTransactions.depth++;
      host.carStackController.clear();
      if (host.navigationExitHandler.isActive()) {
        host.guidedNavModel.reset();
        host.guidedNavModel.update();
        NavigationStatus status = host.guidedNavModel.lastStatus;
        // The model's last status is used when present; otherwise the state supplier's default is
        // used.
        host.navigationState =
            (NavigationState) (status == null ? host.guidedNavModel.stateSupplier.getDefault() : status);
      }
      if (host.routeProgressListener != null) {
        host.routeProgressListener.text = "";
      }
      // Without a navigation state or destination no card is pushed, but the batch is still
      // released below.
      if (host.navigationState != null && host.navigationState.destination != null) {
        Place place = host.navigationState.destination;
        Trip tripObj = host.navigationState.trip;
        // An empty list is seeded with one item built from the destination place, so the index
        // checks below find at least one entry.
        if (host.destinations.isEmpty()) {
          host.destinations = en.a(new PlaceListItem(place.getWaypoint(),
              place.getName(true), place.getFormattedAddress(), place.getPosition(), place, null, false));
        }
        if (host.destinations.get(0).placemark == null) {
          host.destinations.get(0).setPlacemark(place);
        }
        for (PlaceListItem destination : host.destinations) {
          // With directionsFetcher cleared, RouteChangeListener returns early before posting its
          // route options task.
          destination.routeFetcher = null;
          destination.directionsFetcher = null;
        }
        // A trip with more than two waypoints gets a trip view, which needs at least two
        // destinations; otherwise the last destination gets a single card, e.g. with three
        // destinations the third is shown.
        if (tripObj != null && tripObj.waypoints.length > 2 && place != null) {
          if (host.destinations.size() < 2) {
            throw new IllegalStateException();
          }
          host.carUiRenderer.stack.push(
              host.carDialogFactory.createTripView(host.destinations, tripObj, false));
        } else {
          if (host.destinations.isEmpty()) {
            throw new IllegalStateException();
          }
          host.carUiRenderer.stack.push(host.carDialogFactory.createDestinationCard(
              host.navigationState.pathRequest,
              host.destinations.get(host.destinations.size() - 1),
              tripObj, host.carDisplayManager));
        }
      }
      host.carUiTransactions.release();
    }
  }
}
