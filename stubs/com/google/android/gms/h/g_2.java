// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.h;

public class g_2<T0> {
  public g_2() {}
  public void a(com.google.android.gms.h.d_2 a0) {}
  public void a(com.google.android.gms.h.e_2 a0) {}
  public java.lang.Object e() { return null; }
}
