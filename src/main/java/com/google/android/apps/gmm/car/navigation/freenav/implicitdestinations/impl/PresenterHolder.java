/*
 * Wraps the presenter so event subscribers can reach it through their payload.
 */
package com.google.android.apps.gmm.car.navigation.freenav.implicitdestinations.impl;

final class PresenterHolder {

  public final ImplicitDestinationsPresenter presenter;

  PresenterHolder(ImplicitDestinationsPresenter presenter) {
    this.presenter = presenter;
  }
}
