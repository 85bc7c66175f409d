package com.google.android.apps.gmm.shared.net.connectivity.event;

/**
 * Event posted when the monitored connectivity state changes.
 */
public class NetworkAvailableEvent {
  public NetworkAvailableEvent(boolean networkAvailable) {
  }
}
