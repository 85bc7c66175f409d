package com.google.maps.mapsactivities.scan;

import com.google.common.util.a.cc;

/** A common interface for running bluetooth scans. */
public interface BluetoothScanner {
  /** Returns whether scanning is currently available. */
  public boolean isAvailable();

  /**
   * Asynchronously scan for nearby bluetooth low energy devices.
   *
   * @param maxBluetoothObservations The maximum number of Bluetooth observations.
   * @param maxValidBluetoothObservations The maximum number of valid Bluetooth observations.
   * @param maxIntervalToTriggerLocationDetection The maximum interval to trigger location detection.
   * @return A future for the scan result.
   */
  public cc<com.google.ah.routing.Route> scanAsync(int maxBluetoothObservations, int maxValidBluetoothObservations, org.b.a.n maxIntervalToTriggerLocationDetection);
}
