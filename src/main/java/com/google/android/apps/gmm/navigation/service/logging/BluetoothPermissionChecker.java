/*
 * Single-method contract for reporting whether the Bluetooth permission is granted.
 */
package com.google.android.apps.gmm.navigation.service.logging;

public abstract interface BluetoothPermissionChecker
{
  public abstract boolean isPermissionGranted();
}
