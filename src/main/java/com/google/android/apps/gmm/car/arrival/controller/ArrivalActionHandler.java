package com.google.android.apps.gmm.car.arrival.controller;

/**
 * Interface for performing an arrival action.
 */
public interface ArrivalActionHandler {

  /** Called when the arrival is selected. */
  void onArrivalAction();
}
