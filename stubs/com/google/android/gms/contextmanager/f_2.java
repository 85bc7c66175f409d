// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.contextmanager;

public class f_2 {
  public f_2() {}
  public static com.google.android.gms.common.api.a_2 a;
  public static java.lang.Object a(com.google.android.gms.common.api.p a0, com.google.android.gms.contextmanager.c_2 a1) { return null; }
  public static void a(com.google.android.gms.common.api.p a0, com.google.android.gms.contextmanager.c_2 a1, com.google.android.gms.contextmanager.e_2 a2) {}
  public static java.lang.Object a(com.google.android.gms.common.api.p a0, com.google.android.gms.contextmanager.e_2 a1) { return null; }
}
