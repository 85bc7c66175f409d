package com.google.android.libraries.directboot;

import android.content.Context;
import android.os.Build;
import android.os.UserManager;

/** Whether the device runs in direct boot, where credential-protected storage stays locked. */
public final class DirectBootUtils {
  private DirectBootUtils() {}

  /** Direct boot came with API 24. */
  public static boolean isDirectBootSupported() {
    return Build.VERSION.SDK_INT >= 24;
  }

  /** Whether the user has unlocked the device since it booted; always so before API 24. */
  public static boolean isUserUnlocked(Context context) {
    return Build.VERSION.SDK_INT < 24
        || context.getSystemService(UserManager.class).isUserUnlocked();
  }
}
