package com.google.maps.mapsactivities.scan;

import android.net.wifi.ScanResult;

import com.google.common.c.en;

/** A wifi scan observation. */
abstract class WifiScan {

  /** The time when the scan was started, in nanos. */
  abstract long getElapsedStartScanTimeNanos();

  /** The list of wifi routers found in the scan. */
  abstract en<ScanResult> getScanResults();

  /**
   * Implementations are value types; AutoValueWifiScan rejects a null result list.
   */
  WifiScan() {}
}
