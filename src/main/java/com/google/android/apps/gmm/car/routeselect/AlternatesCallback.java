/*
 * Event handler that rebuilds the route overlay for the current route selection whenever its event
 * is dispatched. The event argument is ignored, and all input comes from the payload, a
 * ControllerHolder whose presenter supplies the selection model and the UI controller. It reads
 * the trip from the model's directions response and builds route details at the model's selected
 * index. It then either shows a route model with alternates, traffic, callouts and the selected
 * route's viewport, or clears the routes.
 */
package com.google.android.apps.gmm.car.routeselect;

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
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.a.cy;

public final class AlternatesCallback<T> extends TypedEvent<T> {
  private final int count;

  AlternatesCallback(Class<?> typeID, T payload, ThreadType threadType) {
    super(typeID, payload, threadType);
    this.count = 0;
  }

  @Override
  public void handleEvent(Object event) {
    {
      // The payload must be a ControllerHolder; any other type makes this cast throw
      // ClassCastException.
      ControllerHolder holder = (ControllerHolder) this.payload;
      RouteOverviewPresenter c = holder.controller;
      RouteSelectionModel routeSelectionModel = c.routeSelectionModel;
      PlaceListItem routeState = routeSelectionModel.routeState;
      DirectionsResponse directionsFetcher = routeState.directionsFetcher;
      Trip trip;
      // A trip exists only when a directions response is present and reports hasTrip; if either is
      // missing, trip stays null and control ends in clearRoutes below.
      if (directionsFetcher != null) {
        if (directionsFetcher.hasTrip()) {
          trip = routeState.directionsFetcher.getTrip();
        } else {
          trip = null;
        }
      } else {
        trip = null;
      }
      RouteDetails routeDetails;
      if (trip != null) {
        // The model's selectedIndex is handed to RouteDetails.create, so the details follow the
        // user's current choice.
        routeDetails = RouteDetails.create(trip, routeSelectionModel.context, routeSelectionModel.selectedIndex);
      } else {
        routeDetails = null;
      }
      if (routeDetails != null) {
        RouteDisplayMode calloutMode = RouteDisplayMode.CAR_ALTERNATES;
        RoutesClass routesClass = RouteModel.newBuilder().setRouteDetails(routeDetails)
            .setStyleSelector(UniformStyleSelector.INSTANCE)
            .setShowAlternates(true)
            .setShowTraffic(true)
            .setShowCallouts(true)
            .setDestinationScope(DestinationScope.ALL_DESTINATIONS);
        // The viewport index is the one the details report as selected, not read from the model
        // directly; that route's viewport sets the map framing for the whole model.
        int index = routeDetails.getSelectedRouteIndex();
        RoutesClass viewportBuilder =
            routesClass.setViewport(((Route) routeDetails.getRoutes().get(index)).getViewport());
        viewportBuilder.setDisplayMode(new cy(calloutMode));
        RouteModel routeModel = viewportBuilder.build();
        c.uiController.showRoutes(routeModel);
      } else {
        // With no trip or no details, clearRoutes is called instead of showRoutes.
        c.uiController.clearRoutes();
      }
    }
  }
}
