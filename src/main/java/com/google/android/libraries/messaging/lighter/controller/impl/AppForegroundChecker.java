/*
 * Decides whether this app is in the foreground by asking ActivityManager for the running
 * processes and checking the importance of the one whose name contains the package name. Only
 * foreground or visible importance counts. The static check does not need the singleton instance.
 */
package com.google.android.libraries.messaging.lighter.controller.impl;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/** Checks whether the application is in the foreground. */
public final class AppForegroundChecker {
  private static AppForegroundChecker instance;

  public static synchronized AppForegroundChecker getInstance() {
    if (instance == null) {
      instance = new AppForegroundChecker();
    }
    return instance;
  }

  private AppForegroundChecker() {}

  public static boolean isAppInForeground(final Context context) {
    ActivityManager activityManager =
        (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
    if (appProcesses != null) {
      for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
        // The match uses contains, so the first listed process whose name includes the package
        // name decides the result, and later matches are never examined.
        if (appProcess.processName.contains(context.getPackageName())) {
          return appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
              || appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
        }
      }
    }
    // Reached when the process list is null or no process matches, so an unknown state counts as
    // background.
    return false;
  }
}
