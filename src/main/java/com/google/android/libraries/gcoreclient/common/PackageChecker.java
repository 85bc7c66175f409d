package com.google.android.libraries.gcoreclient.common;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/** Tells whether an app is installed and enabled on the device. */
public class PackageChecker {
  public boolean isPackageAvailable(PackageManager packageManager, String packageName) {
    try {
      ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
      return info.enabled;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }
}
