// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.clearcut;

public class b_2 {
  public b_2() {}
  public b_2(android.content.Context a0, java.lang.String a1) {}
  public b_2(android.content.Context a0, java.lang.String a1, java.lang.String a2) {}
  public static com.google.android.gms.common.api.a_2<?> a;
  public static <R> R g(Object a0) { return null; }
}
