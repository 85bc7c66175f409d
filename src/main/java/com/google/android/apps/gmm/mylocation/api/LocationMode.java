package com.google.android.apps.gmm.mylocation.api;

/**
 * How a request to turn on the device's optimized location ended.
 */
public enum LocationMode {
  /** Optimized location is on. */
  OPTIMIZED,
  /** Location stays off or not optimized. */
  NOT_OPTIMIZED_OR_DISABLED,
  /** The device has no location provider. */
  NO_LOCATION_DEVICE,
  /** The settings check failed. */
  SYSTEM_FAILURE,
  /** The settings dialog could not be shown. */
  CANNOT_BE_SHOWN,
  /** The settings dialog was shown a short while ago. */
  RECENTLY_SHOWN
}
