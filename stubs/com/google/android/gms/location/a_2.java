// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.location;

public class a_2 {
  public a_2() {}
  public static java.lang.Object a;
  public static java.lang.Object b;
  public static <R> R a(android.content.Context a0) { return null; }
  public static class b {
    public b() {}
  }
}
