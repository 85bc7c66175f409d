/*
 * Implements BluetoothPermissionChecker by checking the android.permission.BLUETOOTH grant against
 * the stored Context.
 */
package com.google.android.apps.gmm.navigation.service.logging;

import android.content.Context;
import android.content.pm.PackageManager;

final class ContextBluetoothPermissionChecker implements BluetoothPermissionChecker
{
  private final Context context;
  
  public ContextBluetoothPermissionChecker(Context context)
  {
    this.context = context;
  }
  
  @Override
  public final boolean isPermissionGranted()
  {
    // Returns true only when the check returns PackageManager.PERMISSION_GRANTED; any other result
    // yields false.
    return android.support.v4.a.c_2.a(context, "android.permission.BLUETOOTH") == PackageManager.PERMISSION_GRANTED;
  }
}
