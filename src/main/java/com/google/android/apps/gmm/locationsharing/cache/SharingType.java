package com.google.android.apps.gmm.locationsharing.cache;

/**
 * Definitions for the type of objects that can be shared.
 */
public enum SharingType {
  LOCATION_SHARE,
  JOURNEY_SHARE;

  public static SharingType fromName(String name) {
    // Names are case sensitive. An unknown name throws IllegalArgumentException and null throws
    // NullPointerException.
    return Enum.valueOf(SharingType.class, name);
  }
}
