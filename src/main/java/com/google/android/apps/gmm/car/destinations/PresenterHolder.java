package com.google.android.apps.gmm.car.destinations;

/** Holds a reference to the destinations screen. */
final class PresenterHolder {
  /**
   * Used as an event payload so ConnectionStateListener can reach the screen's list model.
   */
  public final DestinationsScreen presenter;

  PresenterHolder(DestinationsScreen presenter) {
    this.presenter = presenter;
  }
}
