// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.internal;

public class es {
  public es() {}
  public es(Object a0, Object a1, Object a2, Object a3) {}
  public es(Object a0, Object a1, Object a2, com.google.android.gms.internal.eq a3) {}
}
