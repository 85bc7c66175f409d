/*
 * Reads two facts about an installed package through the PackageManager reached from
 * ec.a.a(context).a: whether its application info carries the stopped flag, and the integer under
 * com.google.android.gms.version in its metadata. A missing package gives false and -1
 * respectively.
 */
package com.google.android.gms.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.internal.ec;

public final class PackageUtil {
  public static boolean isPackageStopped(Context context, String packageName) {
    try {
      // 2097152 is ApplicationInfo.FLAG_STOPPED.
      return (ec.a.a(context).a.getPackageManager().getApplicationInfo(packageName, 0).flags & 2097152) != 0;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  public static int getGmsVersion(Context context, String packageName) {
    PackageInfo packageInfo = getPackageInfo2(context, packageName);
    return (packageInfo == null || packageInfo.applicationInfo == null ||
            packageInfo.applicationInfo.metaData == null)
            ? -1 : packageInfo.applicationInfo.metaData.getInt("com.google.android.gms.version", -1);
  }

  private static PackageInfo getPackageInfo2(Context context, String packageName) {
    try {
      // Flag 128 is PackageManager.GET_META_DATA; without it applicationInfo.metaData stays null
      // and getGmsVersion returns -1.
      return ec.a.a(context).a.getPackageManager().getPackageInfo(packageName, 128);
    } catch (PackageManager.NameNotFoundException e) {
      return null;
    }
  }
}
