// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.common;

public class d_2 {
  public d_2() {}
  public static <R> R a(android.app.Application a0, int a1, java.lang.String a2) { return null; }
  public static <R> R a(android.content.Context a0, int a1, java.lang.String a2) { return null; }
  public static <R> R a(Object a0, int a1, java.lang.String a2) { return null; }
  public static <R> R d(android.content.Context a0) { return null; }
}
