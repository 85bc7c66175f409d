// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.contextmanager;

public class f_2 {
  public f_2() {}
  public static com.google.android.gms.common.api.a_2 a;
  public static <R> R a(com.google.android.gms.common.api.p a0, com.google.android.gms.contextmanager.c_2 a1) { return null; }
  public static void a(com.google.android.gms.common.api.p a0, com.google.android.gms.contextmanager.c_2 a1, com.google.android.gms.contextmanager.e_2 a2) {}
  public static <R> R a(com.google.android.gms.common.api.p a0, com.google.android.gms.contextmanager.e_2 a1) { return null; }
}
