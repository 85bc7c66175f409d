// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.car;

public class a_2 {
  public a_2() {}
  public static com.google.android.gms.car.c_2 a;
  public static Object b;
  public static java.lang.Object c;
  public static <R> R a(android.content.Context a0, com.google.android.gms.common.api.r a1, com.google.android.gms.common.api.s a2, com.google.android.gms.car.d_2 a3, int a4) { return null; }
}
