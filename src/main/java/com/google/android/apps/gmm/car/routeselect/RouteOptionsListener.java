/*
 * Applies the chosen route option weights by asking the presenter's RouteRequestManager for a new
 * route to the same place. Results go to the presenter's routeCallback, a RouteModeListener.
 */
package com.google.android.apps.gmm.car.routeselect;

import com.google.android.apps.gmm.car.routeoptions.state.RouteOptionsApplier;
import com.google.android.apps.gmm.directions.model2.OptionWeights;

final class RouteOptionsListener implements RouteOptionsApplier {
  private final RouteOverviewPresenter presenter;

  RouteOptionsListener(RouteOverviewPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void apply(OptionWeights weights) {
    RouteOverviewPresenter manager = this.presenter;
    // Passes the weights through, while RouteSelectionListener.onHidden passes null for the same
    // request.
    manager.routeRequestManager.requestRouteWithFilter(manager.placeListItem,
        manager.routeCallback, weights);
  }
}
