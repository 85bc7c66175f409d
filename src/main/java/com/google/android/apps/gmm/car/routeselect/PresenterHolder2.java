/*
 * Wraps a RouteSelectPresenter2; it serves as the bus registration key and as the LockoutCallback
 * payload.
 */
package com.google.android.apps.gmm.car.routeselect;

final class PresenterHolder2 {

  public final RouteSelectPresenter2 presenter;

  PresenterHolder2(RouteSelectPresenter2 presenter2) {
    this.presenter = presenter2;
  }
}
