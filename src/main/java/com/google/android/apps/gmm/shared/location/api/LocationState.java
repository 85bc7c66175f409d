package com.google.android.apps.gmm.shared.location.api;

import android.location.Location;

import javax.annotation.Nullable;

/**
 * Interface for objects that provide information about device location state
 * and location services.
 */
public interface LocationState {
  /**
   * Returns the device's most recent location, if available.
   */
  @Nullable
  Location getLocation();

  /**
   * Returns whether location services are enabled.
   */
  boolean isLocationEnabled();

  /**
   * Returns whether the app has location permissions.
   */
  boolean hasLocationPermission();
}
