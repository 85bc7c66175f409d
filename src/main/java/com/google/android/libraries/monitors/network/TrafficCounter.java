package com.google.android.libraries.monitors.network;

/**
 * An interface for counting traffic.
 */
public interface TrafficCounter {
  /**
   * @return the number of bytes transmitted
   */
  long getTxBytes();

  /**
   * @return the number of bytes received
   */
  long getRxBytes();
}
