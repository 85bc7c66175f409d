// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.googlehelp;

public class f_2 {
  public f_2() {}
  public static java.lang.Object a;
  public static <R> R a(android.content.Context a0) { return null; }
}
