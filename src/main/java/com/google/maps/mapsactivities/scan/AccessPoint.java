package com.google.maps.mapsactivities.scan;

/**
 * Represents a WiFi access point.
 */
abstract class AccessPoint {

  /**
   * The mac address of the access point.
   */
  abstract long getMacAddress();

  /**
   * The frequency.
   */
  abstract int getFrequency();
}
