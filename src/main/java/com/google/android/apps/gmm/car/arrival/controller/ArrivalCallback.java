package com.google.android.apps.gmm.car.arrival.controller;

/**
 * Interface for arrival callbacks.
 */
public interface ArrivalCallback {

  /** Called when the arrival is selected. */
  void onArrivalAction();
}
