// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.h;

public class h_2<T0> {
  public h_2() {}
  public com.google.android.gms.h.z a;
}
