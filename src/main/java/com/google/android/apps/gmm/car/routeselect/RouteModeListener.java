/*
 * Route callback owned by RouteOverviewPresenter. When a route for a place is ready, it resets the
 * shared selection model to the first route and notifies the model's listeners.
 */
package com.google.android.apps.gmm.car.routeselect;

import com.google.android.apps.gmm.car.directions.RouteCallback;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.routeselect.model.RouteSelectionModel;

final class RouteModeListener implements RouteCallback {
  private final RouteOverviewPresenter presenter;

  RouteModeListener(RouteOverviewPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onRouteReady(PlaceListItem placeListItem) {
    RouteSelectionModel model = presenter.routeSelectionModel;
    // Set before notifying, so every listener sees index 0.
    model.selectedIndex = 0;
    model.notifyListeners(true);
  }
}
