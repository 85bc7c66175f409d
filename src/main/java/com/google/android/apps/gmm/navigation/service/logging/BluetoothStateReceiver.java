/*
 * Broadcast receiver that asks the BluetoothMonitor to refresh whenever a device's ACL link
 * connects or disconnects; other actions are ignored.
 */
package com.google.android.apps.gmm.navigation.service.logging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class BluetoothStateReceiver
  extends BroadcastReceiver
{
  private final BluetoothMonitor owner;
  
  BluetoothStateReceiver(BluetoothMonitor owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void onReceive(Context context, Intent intent)
  {
    switch (intent.getAction())
    {
    // Both ACL actions take the same path, and nothing in the intent but its action is read.
    case "android.bluetooth.device.action.ACL_CONNECTED": 
    case "android.bluetooth.device.action.ACL_DISCONNECTED": 
      owner.refresh();
      return;
    }
  }
}
