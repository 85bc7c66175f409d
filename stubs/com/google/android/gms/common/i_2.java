// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.common;

public class i_2 {
  public i_2() {}
  public boolean a;
  public static <R> R a(android.content.Context a0) { return null; }
  public static boolean a(android.content.pm.PackageInfo a0, boolean a1) { return false; }
}
