/*
 * Immutable Options value carrying four int limits, two for WiFi and two for Bluetooth, plus an
 * org.b.a.n interval. AutoValueOptionsBuilder.build creates it and guarantees the interval is
 * non-null, and equals and hashCode depend on that because they call methods on the interval
 * without a null check. Equality holds against any Options subclass through its getters, and the
 * hash mixes all five fields in declaration order.
 */
package com.google.maps.mapsactivities.scan;

final class AutoValueOptions extends Options {
  private final int maxWifiObservations;
  private final int maxValidWifiObservations;
  private final int maxBluetoothObservations;
  private final int maxValidBluetoothObservations;
  private final org.b.a.n maxIntervalToTriggerLocationDetection;

  /**
   * The constructor checks nothing. With a null interval, toString still works, because
   * String.valueOf prints "null", but equals and hashCode throw NullPointerException.
   */
  AutoValueOptions(int maxWifiObservations, int maxValidWifiObservations, int maxBluetoothObservations, int maxValidBluetoothObservations, org.b.a.n maxIntervalToTriggerLocationDetection) {
    this.maxWifiObservations = maxWifiObservations;
    this.maxValidWifiObservations = maxValidWifiObservations;
    this.maxBluetoothObservations = maxBluetoothObservations;
    this.maxValidBluetoothObservations = maxValidBluetoothObservations;
    this.maxIntervalToTriggerLocationDetection = maxIntervalToTriggerLocationDetection;
  }

  @Override
  final int getMaxWifiObservations() {
    return maxWifiObservations;
  }

  @Override
  final int getMaxValidWifiObservations() {
    return maxValidWifiObservations;
  }

  @Override
  final int getMaxBluetoothObservations() {
    return maxBluetoothObservations;
  }

  @Override
  final int getMaxValidBluetoothObservations() {
    return maxValidBluetoothObservations;
  }

  @Override
  final org.b.a.n getMaxIntervalToTriggerLocationDetection() {
    return maxIntervalToTriggerLocationDetection;
  }

  @Override
  public final String toString() {
    int maxWifi = maxWifiObservations;
    int maxValidWifi = maxValidWifiObservations;
    int maxBluetooth = maxBluetoothObservations;
    int maxValidBluetooth = maxValidBluetoothObservations;
    String interval = String.valueOf(maxIntervalToTriggerLocationDetection);
    StringBuilder sb = new StringBuilder(String.valueOf(interval).length() + 199);
    sb.append("Options{");
    sb.append("maxWifiObservations=");
    sb.append(maxWifi);
    sb.append(", ");
    sb.append("maxValidWifiObservations=");
    sb.append(maxValidWifi);
    sb.append(", ");
    sb.append("maxBluetoothObservations=");
    sb.append(maxBluetooth);
    sb.append(", ");
    sb.append("maxValidBluetoothObservations=");
    sb.append(maxValidBluetooth);
    sb.append(", ");
    sb.append("maxIntervalToTriggerLocationDetection=");
    sb.append(interval);
    sb.append("}");
    return sb.toString();
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other instanceof Options) {
      Options that = (Options) other;
      // The ints are compared with == and the interval with its own equals, so two Options match
      // only when all five values agree.
      return (maxWifiObservations == that.getMaxWifiObservations())
           && (maxValidWifiObservations == that.getMaxValidWifiObservations())
           && (maxBluetoothObservations == that.getMaxBluetoothObservations())
           && (maxValidBluetoothObservations == that.getMaxValidBluetoothObservations())
           && (maxIntervalToTriggerLocationDetection.equals(that.getMaxIntervalToTriggerLocationDetection()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1;
    // Each field is mixed in by multiplying the running hash by 1000003 and then XORing the field,
    // so field order matters; for example, with maxWifiObservations 5 the first step gives 1 *
    // 1000003 ^ 5 = 1000006.
    h *= 1000003;
    h ^= maxWifiObservations;
    h *= 1000003;
    h ^= maxValidWifiObservations;
    h *= 1000003;
    h ^= maxBluetoothObservations;
    h *= 1000003;
    h ^= maxValidBluetoothObservations;
    h *= 1000003;
    h ^= maxIntervalToTriggerLocationDetection.hashCode();
    return h;
  }
}
