package com.google.android.apps.gmm.locationsharing.user;

/** Callback invoked when {@link LocationAvailabilityChecker} detects a change in the status */
public interface AvailabilityListener {
  /** Called when the availability of location sources changes */
  void onAvailabilityChanged();
}
