/*
 * Selection listener that runs the same overlay rebuild as AlternatesCallback.handleEvent, but it
 * holds the presenter directly and runs on selection changes instead of bus events. On each change
 * it looks up the trip behind the model's directions response and builds route details for the
 * selected index. It then shows a route model with alternates, traffic, callouts and the selected
 * route's viewport, or clears the routes when there is no trip.
 */
package com.google.android.apps.gmm.car.routeselect;

import com.google.android.apps.gmm.car.routeselect.api.SelectionListener;
import com.google.android.apps.gmm.car.routeselect.model.RouteSelectionModel;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.directions.api.DirectionsResponse;
import com.google.android.apps.gmm.directions.routes.options.DestinationScope;
import com.google.android.apps.gmm.directions.routes.options.RouteModel;
import com.google.android.apps.gmm.directions.routes.options.RoutesClass;
import com.google.android.apps.gmm.map.route.UniformStyleSelector;
import com.google.android.apps.gmm.map.callout.RouteDisplayMode;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.common.a.cy;

final class AlternatesListener implements SelectionListener {

  private final RouteOverviewPresenter controller;

  AlternatesListener(RouteOverviewPresenter controller) {
    this.controller = controller;
  }

  @Override
  public void onSelectionChanged(boolean directionsFetcherChanged) {
    // Starts null and stays null whenever there is no trip, which sends control to clearRoutes.
    RouteDetails routeDetails = null;
    RouteOverviewPresenter c = controller;
    RouteSelectionModel routeSelectionModel = c.routeSelectionModel;
    PlaceListItem routeState = routeSelectionModel.routeState;
    DirectionsResponse directionsFetcher = routeState.directionsFetcher;
    Trip trip;
    if (directionsFetcher != null) {
      if (directionsFetcher.hasTrip()) {
        trip = routeState.directionsFetcher.getTrip();
      } else {
        trip = null;
      }
    } else {
      trip = null;
    }
    if (trip != null) {
      routeDetails = RouteDetails.create(trip, routeSelectionModel.context, routeSelectionModel.selectedIndex);
    }
    if (routeDetails != null) {
      RouteDisplayMode calloutMode = RouteDisplayMode.CAR_ALTERNATES;
      RoutesClass routesClass = RouteModel.newBuilder().setRouteDetails(routeDetails)
          .setStyleSelector(UniformStyleSelector.INSTANCE)
          .setShowAlternates(true)
          .setShowTraffic(true)
          .setShowCallouts(true)
          .setDestinationScope(DestinationScope.ALL_DESTINATIONS);
      // Taken from the details rather than the model; the route at this position supplies the
      // viewport.
      int index = routeDetails.getSelectedRouteIndex();
      RoutesClass viewportBuilder =
          routesClass.setViewport(((Route) routeDetails.getRoutes().get(index)).getViewport());
      viewportBuilder.setDisplayMode(new cy(calloutMode));
      RouteModel routeModel = viewportBuilder.build();
      c.uiController.showRoutes(routeModel);
    } else {
      c.uiController.clearRoutes();
    }
  }
}
