/*
 * Checks the package com.google.android.gms in stages: first a call through ec.a with the expected
 * signature version, then a package lookup with flag 64, then i_2.a on the resulting package info.
 * A failure at any stage, including a missing package, returns false.
 */
package com.google.android.gms.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.internal.ec;

public final class GmsUtil {
  public static boolean isGmsCompatible(Context context, int expectedSignatureVersion) {
    if (ec.a.a(context).a(expectedSignatureVersion, "com.google.android.gms")) {
      PackageManager packageManager = context.getPackageManager();
      PackageInfo packageInfo;
      try {
        packageInfo = packageManager.getPackageInfo("com.google.android.gms", 64);
      } catch (PackageManager.NameNotFoundException e) {
        return false;
      }
      com.google.android.gms.common.i_2 checker = com.google.android.gms.common.i_2.a(context);

      boolean isTrusted = true;
      if (packageInfo == null) {
        isTrusted = false;
      } else if (!com.google.android.gms.common.i_2.a(packageInfo, false)) {
        if (!com.google.android.gms.common.i_2.a(packageInfo, true)
                || !com.google.android.gms.common.h_2.e(checker.a)) {
          isTrusted = false;
        }
      }

      return isTrusted;
    }
    return false;
  }
}
