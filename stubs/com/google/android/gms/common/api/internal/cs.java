// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.common.api.internal;

public class cs<T0> {
  public cs() {}
  public void a(com.google.android.gms.common.api.Status a0) {}
  public void a(com.google.android.gms.wearable.h_2 a0) {}
  public void a(Object a0) {}
}
