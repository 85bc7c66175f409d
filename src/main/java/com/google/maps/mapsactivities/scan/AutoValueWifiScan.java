/*
 * Immutable WifiScan value holding a scan start time in nanoseconds and the ScanResult list kept
 * from that scan. It compares equal to any WifiScan with the same two values, and its hash covers
 * both fields. WifiScanReceiver creates one per handled scan broadcast.
 */
package com.google.maps.mapsactivities.scan;

import android.net.wifi.ScanResult;

import com.google.common.c.en;

final class AutoValueWifiScan extends WifiScan {
  private final long elapsedStartScanTimeNanos;
  private final en<ScanResult> scanResults;

  AutoValueWifiScan(long elapsedStartScanTimeNanos, en<ScanResult> scanResults) {
    this.elapsedStartScanTimeNanos = elapsedStartScanTimeNanos;
    // A null list fails construction with NullPointerException, which lets equals and hashCode
    // call methods on it unchecked.
    if (scanResults == null) {
      throw new NullPointerException("Null scanResults");
    }
    this.scanResults = scanResults;
  }

  @Override
  final long getElapsedStartScanTimeNanos() {
    return elapsedStartScanTimeNanos;
  }

  @Override
  final en<ScanResult> getScanResults() {
    return scanResults;
  }

  @Override
  public final String toString() {
    long startNanos = elapsedStartScanTimeNanos;
    String results = String.valueOf(scanResults);
    StringBuilder sb = new StringBuilder(String.valueOf(results).length() + 70);
    sb.append("WifiScan{");
    sb.append("elapsedStartScanTimeNanos=");
    sb.append(startNanos);
    sb.append(", ");
    sb.append("scanResults=");
    sb.append(results);
    sb.append("}");
    return sb.toString();
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other instanceof WifiScan) {
      WifiScan that = (WifiScan) other;
      return (elapsedStartScanTimeNanos == that.getElapsedStartScanTimeNanos())
           && (scanResults.equals(that.getScanResults()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    // The 64-bit start time is folded to 32 bits by XORing its upper and lower halves.
    h ^= (int) ((elapsedStartScanTimeNanos >>> 32) ^ elapsedStartScanTimeNanos);
    h *= 1000003;
    h ^= scanResults.hashCode();
    return h;
  }
}
