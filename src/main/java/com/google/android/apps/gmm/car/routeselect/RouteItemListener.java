/*
 * Forwards callout actions for one route position to the presenter's selection. moveUp only
 * chooses the route, while moveDown sets the selected index and then tells the presenter's
 * callbacks that the route changed.
 */
package com.google.android.apps.gmm.car.routeselect;

import com.google.android.apps.gmm.car.routeselect.api.RouteSelection;

final class RouteItemListener implements CalloutActionListener {
  private final RouteSelectPresenter2 presenter;

  RouteItemListener(RouteSelectPresenter2 presenter) {
    this.presenter = presenter;
  }

  @Override
  public void moveUp(int position) {
    this.presenter.routeSelection.chooseRoute(position);
  }

  @Override
  public void moveDown(int position) {
    RouteSelectPresenter2 presenter = this.presenter;
    RouteSelection selection = presenter.routeSelection;
    // With a RouteSelectionModel, an index outside the step count throws IllegalArgumentException
    // before onRouteChanged runs.
    selection.setSelectedIndex(position);
    RouteSelectActions callbacks = presenter.callbacks;
    callbacks.onRouteChanged();
  }
}
