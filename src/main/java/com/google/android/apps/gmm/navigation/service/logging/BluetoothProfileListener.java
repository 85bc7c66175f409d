/*
 * Connects Android's Bluetooth profile service callbacks to a BluetoothMonitor. When the A2DP
 * proxy connects, it is stored on the monitor and the monitor refreshes. When it disconnects, the
 * proxy is cleared and connectionState is reset to 0. Other profile types are ignored.
 */
package com.google.android.apps.gmm.navigation.service.logging;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothProfile;

final class BluetoothProfileListener
  implements BluetoothProfile.ServiceListener
{
  private final BluetoothMonitor owner;
  
  BluetoothProfileListener(BluetoothMonitor owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void onServiceConnected(int profileType, BluetoothProfile profile)
  {
    if (profileType == BluetoothProfile.A2DP)
    {
      // Locking on the monitor keeps the proxy assignment and the refresh together with respect to
      // other code synchronizing on the same monitor.
      synchronized (this.owner)
      {
        this.owner.a2dp = ((BluetoothA2dp)profile);
        this.owner.refresh();
      }
    }
  }
  
  @Override
  public final void onServiceDisconnected(int profileType)
  {
    if (profileType == BluetoothProfile.A2DP)
    {
      synchronized (this.owner)
      {
        this.owner.a2dp = null;
        this.owner.connectionState = 0;
      }
    }
  }
}
