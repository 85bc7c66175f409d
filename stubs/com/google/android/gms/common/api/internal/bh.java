// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.common.api.internal;

public class bh<T0> {
  public bh() {}
  public java.lang.Object a;
  public void a(com.google.android.gms.internal.og a0) {}
  public void a(Object a0) {}
}
