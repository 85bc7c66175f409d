// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.udc;

public class c_2 {
  public c_2() {}
  public static java.lang.Object a;
  public static java.lang.Object b;
  public static <R> R a(android.app.Activity a0, com.google.android.gms.udc.d_2 a1) { return null; }
  public static class b {
    public b() {}
  }
}
