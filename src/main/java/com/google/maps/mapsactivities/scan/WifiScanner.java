package com.google.maps.mapsactivities.scan;

import com.google.common.util.a.cc;

/** A common interface for running WiFi scans. */
public interface WifiScanner {

  /** Returns whether scanning is currently available. */
  public boolean isAvailable();

  /**
   * Asynchronously scan for nearby wifi routers.
   *
   * @param maxWifiObservations The maximum number of WiFi scan results to observe.
   * @param maxValidWifiObservations The maximum number of valid WiFi scan results to keep.
   * @param maxIntervalToTriggerLocationDetection The maximum interval to trigger location detection.
   * @return A future for the scan result.
   */
  public cc<com.google.ah.routing.Session> scanAsync(int maxWifiObservations, int maxValidWifiObservations, org.b.a.n maxIntervalToTriggerLocationDetection);
}
