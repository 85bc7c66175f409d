// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.wearable.internal;

public class bv {
  public bv() {}
  public Object a;
  public java.lang.Object v() { return null; }
}
