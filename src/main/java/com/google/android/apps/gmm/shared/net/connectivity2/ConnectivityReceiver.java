/*
 * Forwards each broadcast it receives to its NetworkMonitor's refresh, so the monitor re-reads the
 * network type; NetworkMonitor registers and unregisters this receiver.
 */
package com.google.android.apps.gmm.shared.net.connectivity2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A broadcast receiver that intercepts network connectivity broadcast.
 */
final class ConnectivityReceiver extends BroadcastReceiver {
  private final NetworkMonitor monitor;

  ConnectivityReceiver(NetworkMonitor monitor) {
    this.monitor = monitor;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    monitor.refresh();
  }
}
