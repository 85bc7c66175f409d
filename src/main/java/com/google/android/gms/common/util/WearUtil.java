/*
 * Reports whether the device declares the watch hardware feature, computing it once and keeping
 * the answer in a static cache.
 */
package com.google.android.gms.common.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

public final class WearUtil {
  public static Boolean watchFallback = null;
  public static Boolean watchOverride = null;
  private static Boolean cachedWatch = null;

  @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
  public static boolean isWatch(Context context) {
    if (cachedWatch == null) {
      // Below KITKAT_WATCH the feature query is skipped and false is cached.
      cachedWatch = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH
              && context.getPackageManager().hasSystemFeature("android.hardware.type.watch");
    }
    return cachedWatch;
  }
}
