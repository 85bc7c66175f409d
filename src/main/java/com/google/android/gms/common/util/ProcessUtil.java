/*
 * Reads a process's name from the first line of /proc/<pid>/cmdline, opening the file with
 * StrictMode disk reads allowed on the current thread.
 */
package com.google.android.gms.common.util;

import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public final class ProcessUtil {
  public static int processId = 0;
  public static String processName = null;

  public static String getProcessName(int pid) {
    if (pid <= 0) {
      return null;
    }
    BufferedReader bufferedReader = null;
    try {
      String processName;
      // Capacity 25 fits "/proc/", a ten-digit pid and "/cmdline"; pid 1234 yields
      // /proc/1234/cmdline.
      StringBuilder stringBuilder = new StringBuilder(25);
      stringBuilder.append("/proc/").append(pid).append("/cmdline");
      bufferedReader = openProcReader(stringBuilder.toString());
      processName = bufferedReader.readLine().trim();

      if (bufferedReader != null) {
        try {
          bufferedReader.close();
        } catch (IOException ignored) {
        }
      }
      return processName;
    } catch (IOException ignored) {
      if (bufferedReader != null) {
        try {
          bufferedReader.close();
        } catch (IOException ignored2) {
        }
      }
      return null;
    } catch (Throwable th) {
      if (bufferedReader != null) {
        try {
          bufferedReader.close();
        } catch (IOException ignored) {
        }
      }
      throw th;
    }
  }

  private static BufferedReader openProcReader(String fileName) throws FileNotFoundException {
    // The previous policy is restored in finally, so only the open is exempt; later reads through
    // the reader are not.
    StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
    try {
      return new BufferedReader(new FileReader(fileName));
    } finally {
      StrictMode.setThreadPolicy(threadPolicy);
    }
  }
}
