package com.google.android.libraries.performance.primes.h;

import android.content.Context;

import com.google.android.libraries.performance.primes.metriccapture.ProcessStats;

import java.io.File;

/** Builds the {@link File} where the heap will be dumped to. */
public final class HeapDumpFiles {

  /** Returns a {@link File} where the heap should be written. */
  public static File getDumpFile(Context context) {
    if (context == null) {
      throw new NullPointerException();
    }
    // The dump goes in the app's cache directory.
    File cacheDir = context.getCacheDir();

    String packageName = context.getPackageName();
    String currentProcessName = ProcessStats.getProcessName(android.os.Process.myPid());
    String processName = currentProcessName;
    // Example: package com.example.app with process com.example.app:remote yields "remote". A
    // process named exactly the package yields null, giving "_primes_mhd".
    if (currentProcessName != null && packageName != null) {
      if (currentProcessName.startsWith(packageName)) {
        int packageLength = packageName.length();
        // The single character after the package name is dropped.
        if (currentProcessName.length() != packageLength) {
          // After the packagename the process name is appended with ':' followed by remainder.
          // Substring removes leading ':'. The remainder is used as processName.
          processName = currentProcessName.substring(packageLength + 1);
        } else {
          processName = null;
        }
      }
    }

    String suffix = "";
    if (processName != null) {
      // Characters other than letters, digits, '.' and '_' become '_'. The result is cut to 32
      // characters.
      suffix = processName.replaceAll("[^a-zA-Z0-9\\._]", "_");
      int endIndex = Math.min(32, suffix.length());
      suffix = suffix.substring(0, endIndex);
    }
    return new File(cacheDir, suffix + "_" + "primes_mhd");
  }
}
