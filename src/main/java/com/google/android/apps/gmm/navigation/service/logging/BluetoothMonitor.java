package com.google.android.apps.gmm.navigation.service.logging;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.IntentFilter;

import javax.annotation.Nullable;

/**
 * Follows whether a Bluetooth audio (A2DP) device is connected, for navigation logging. The state
 * is refreshed when an ACL link connects or disconnects and when the A2DP proxy arrives.
 */
final class BluetoothMonitor {
  /** The A2DP profile proxy, null until it connects and after it disconnects. */
  @Nullable BluetoothA2dp a2dp;

  /** A BluetoothProfile connection state of the A2DP devices; 0 while unknown. */
  int connectionState;

  private final BluetoothPermissionChecker permissionChecker;

  BluetoothMonitor(Context context, BluetoothPermissionChecker permissionChecker) {
    this.permissionChecker = permissionChecker;
    IntentFilter filter = new IntentFilter();
    filter.addAction("android.bluetooth.device.action.ACL_CONNECTED");
    filter.addAction("android.bluetooth.device.action.ACL_DISCONNECTED");
    context.registerReceiver(new BluetoothStateReceiver(this), filter);
    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    if (adapter != null && permissionChecker.isPermissionGranted()) {
      adapter.getProfileProxy(context, new BluetoothProfileListener(this), BluetoothProfile.A2DP);
    }
  }

  /** Reads the connection state again from the A2DP proxy; without one it is left as it is. */
  synchronized void refresh() {
    if (a2dp != null && permissionChecker.isPermissionGranted()) {
      connectionState = a2dp.getConnectedDevices().isEmpty()
          ? BluetoothProfile.STATE_DISCONNECTED
          : BluetoothProfile.STATE_CONNECTED;
    }
  }
}
