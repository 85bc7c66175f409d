// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.h;

public class g_2<T0> {
  public g_2() {}
  public void a(com.google.android.gms.h.d_2 a0) {}
  public void a(com.google.android.gms.h.e_2 a0) {}
  public <R> R e() { return null; }
}
