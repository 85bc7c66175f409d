package com.google.android.apps.gmm.shared.net.connectivity.api;

/**
 * Monitors network connectivity.
 */
public interface ConnectivityMonitor {
  /**
   * Toggles the monitor.
   */
  void setEnabled(boolean enabled);

  /**
   * Returns true if monitoring is enabled and the device was last seen off a Wi-Fi network.
   */
  boolean isConnected();

  /**
   * Refresh the state of network connectivity.
   */
  void refresh();
}
