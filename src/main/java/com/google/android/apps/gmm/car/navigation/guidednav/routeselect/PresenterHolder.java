/*
 * Wraps the presenter so that event handlers registered under it can reach its list view.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.routeselect;

/** Presenter holder. */
final class PresenterHolder {
  public final RouteSelectPresenter presenter;

  PresenterHolder(RouteSelectPresenter presenter) {
    this.presenter = presenter;
  }
}
