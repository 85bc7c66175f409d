// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.common;

public class g_2 {
  public g_2() {}
  public static <R> R a(int a0, android.app.Activity a1, int a2, android.content.DialogInterface.OnCancelListener a3) { return null; }
  public static boolean b(android.content.Context a0, int a1) { return false; }
}
