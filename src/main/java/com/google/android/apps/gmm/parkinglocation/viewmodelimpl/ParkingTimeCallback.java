package com.google.android.apps.gmm.parkinglocation.viewmodelimpl;

/**
 * Interface for callbacks to the presenter.
 */
public interface ParkingTimeCallback {

  /**
   * Receives the chosen parking duration in milliseconds.
   */
  void onDurationChosen(long durationMs);

  /**
   * Takes a message string.
   */
  void showMessage(String s);

  void onDismiss();

  /**
   * Called after the presenter's needsRefresh flag is set.
   */
  void onConfirm();
}
