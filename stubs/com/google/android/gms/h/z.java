// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.h;

public class z extends com.google.android.gms.h.g_2 {
  public z() {}
  public <R> R b(com.google.android.gms.common.api.l a0) { return null; }
  public <R> R b(com.google.android.gms.common.api.x a0) { return null; }
  public void b(java.lang.RuntimeException a0) {}
}
