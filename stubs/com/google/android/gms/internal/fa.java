// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.internal;

public class fa {
  public fa() {}
  public void a(com.google.android.gms.internal.es a0, java.lang.String a1, java.lang.String a2, java.lang.String a3, com.google.android.gms.internal.zzbpu a4, com.google.android.gms.internal.ew a5, java.lang.String a6) {}
}
