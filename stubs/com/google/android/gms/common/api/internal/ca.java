// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.common.api.internal;

public class ca {
  public ca() {}
  public java.lang.Object a(com.google.android.gms.common.api.Status a0, java.util.List a1, com.google.android.gms.h.h_2 a2) { return null; }
}
