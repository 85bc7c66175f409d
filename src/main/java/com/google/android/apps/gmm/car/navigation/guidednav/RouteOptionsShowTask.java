/*
 * Shows the route options card for one PlaceListItem. The card is built on first use and kept in
 * the controller, with a RouteOptionsDismissTask attached for closing it. Each run rebuilds the
 * route details from the item's directions, gives them to the navigation card as a new route list
 * state, and then pushes the card onto the view stack above the status panel.
 */
package com.google.android.apps.gmm.car.navigation.guidednav;

import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.uikit.stack.CarListItem;
import com.google.android.apps.gmm.directions.api.DirectionsResponse;
import com.google.android.apps.gmm.map.callout.RouteDisplayMode;
import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.RouteListState;

final class RouteOptionsShowTask implements Runnable {
  private final CarGuidedNavController controller;
  private final PlaceListItem routeInfo;

  RouteOptionsShowTask(CarGuidedNavController controller, PlaceListItem routeInfo) {
    this.controller = controller;
    this.routeInfo = routeInfo;
  }

  @Override
  public void run() {
    // Later runs reuse the stored card, so the item and dismiss task from the first run stay bound
    // to it; only the route list state below is refreshed.
    if (this.controller.routeOptionsView == null) {
      RouteOptionsDismissTask routeOptionsDismissListener = new RouteOptionsDismissTask(controller);
      this.controller.routeOptionsView =
          this.controller.routeViewFactory.createRouteOptionsCard(
              this.controller.guidedNavComponents.continueNavViewModel,
              this.controller.navigationCardController,
              this.routeInfo,
              routeOptionsDismissListener,
              this.controller.transitionHandler);
    }

    // update the panel's data
    DirectionsResponse directions = this.routeInfo.directions;
    // The route is used only when directions are present and report a route; in every other case
    // null is passed to RouteDetails.create.
    RouteDetails routeDetails =
        RouteDetails.create(
            directions != null ? directions.hasRoute() ? this.routeInfo.directions.getRoute() : null
                : null,
            this.controller.viewFactory.a,
            0);

    RouteListState listState =
        new RouteListState(
            routeDetails,
            RouteDisplayMode.SHOW_NONE,
            false);
    // The state is set before the push, so the card already has the new route details when it
    // appears.
    this.controller.navigationCardController.setRouteListState(listState);

    // show the route options view
    CarListItem routeOptionsView = this.controller.routeOptionsView;
    if (routeOptionsView == null) {
      throw new NullPointerException();
    }
    this.controller.uiController.stack.push(routeOptionsView);
  }
}
