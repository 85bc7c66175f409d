/*
 * Wraps a RouteOverviewPresenter so AlternatesCallback can reach it through its payload.
 */
package com.google.android.apps.gmm.car.routeselect;

final class ControllerHolder {
  public final RouteOverviewPresenter controller;

  ControllerHolder(RouteOverviewPresenter controller) {
    this.controller = controller;
  }
}
