package com.google.android.apps.gmm.car.routeselect;

/** Tiny type to disambiguate {@link RouteSelectPresenter} in event bus registration. */
final class PresenterHolder {
  /**
   * Distinct type used as the event bus registration key for the presenter.
   */
  public final RouteSelectPresenter presenter;

  PresenterHolder(RouteSelectPresenter presenter) {
    this.presenter = presenter;
  }
}
