// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.common.internal;

public class aj {
  public aj() {}
  public static void a(Object a0, Object a1) {}
  /** The pending result as a task; with no Play services app on the device, the task never completes. */
  public static <T> com.google.android.gms.h.g_2<T> a(Object pendingResult) { return new com.google.android.gms.h.g_2<>(); }
}
