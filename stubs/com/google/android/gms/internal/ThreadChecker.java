// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class ThreadChecker {
  public ThreadChecker() {}
  /** The thread that measurement work must not block. */
  public Thread mainThread;
  /** Whether the caller runs on the app's main thread. */
  public static boolean isMainThread() { return android.os.Looper.myLooper() == android.os.Looper.getMainLooper(); }
}
