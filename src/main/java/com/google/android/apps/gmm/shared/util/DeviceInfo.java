package com.google.android.apps.gmm.shared.util;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

/** What the logs say about the platform and the device the app runs on. */
public class DeviceInfo {
  /** The platform: its release and build id, e.g. "Android 14 (UP1A.231005.007)". */
  public static String getSystemInfo() {
    return "Android " + Build.VERSION.RELEASE + " (" + Build.ID + ")";
  }

  /** The device: maker, model and the screen's smallest width in dp. */
  public static String getDeviceInfo(Context context) {
    Configuration configuration = context.getResources().getConfiguration();
    return Build.MANUFACTURER + " " + Build.MODEL + " sw" + configuration.smallestScreenWidthDp
        + "dp";
  }
}
