package com.google.android.apps.gmm.car.overview;

/** Listener object that the manager registers on the event bus. */
final class OverviewHolder {

  /**
   * The manager registers this holder on the event bus, and the holder keeps only the manager.
   */
  public final CarOverviewManager overview;

  OverviewHolder(CarOverviewManager overview) {
    this.overview = overview;
  }
}
