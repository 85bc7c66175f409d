/*
 * Immutable AccessPoint value holding a MAC address as a long and a frequency. It compares equal
 * to any AccessPoint implementation whose getters return the same two values, and its hash agrees
 * with that equality.
 */
package com.google.maps.mapsactivities.scan;

final class AutoValueAccessPoint extends AccessPoint {
  private final long macAddress;
  private final int frequency;

  AutoValueAccessPoint(long macAddress, int frequency) {
    this.macAddress = macAddress;
    this.frequency = frequency;
  }

  @Override
  final long getMacAddress() {
    return macAddress;
  }

  @Override
  final int getFrequency() {
    return frequency;
  }

  @Override
  public final String toString() {
    long mac = macAddress;
    int freq = frequency;
    StringBuilder sb = new StringBuilder(64);
    // The MAC is appended as a plain decimal long, not in colon-separated hex; for example, mac
    // 255 and frequency 2412 give "WifiAccessPoint{mac=255, frequency=2412}".
    sb.append("WifiAccessPoint{");
    sb.append("mac=");
    sb.append(mac);
    sb.append(", ");
    sb.append("frequency=");
    sb.append(freq);
    sb.append("}");
    return sb.toString();
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other instanceof AccessPoint) {
      AccessPoint that = (AccessPoint) other;
      return (macAddress == that.getMacAddress())
           && (frequency == that.getFrequency());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit MAC into 32 bits by XORing its upper and lower halves, the same fold
    // Long.hashCode uses.
    h ^= (int) ((macAddress >>> 32) ^ macAddress);
    h *= 1000003;
    h ^= frequency;
    return h;
  }
}
