// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.wearable;

public class h_2 {
  public h_2() {}
  public h_2(com.google.android.gms.common.data.DataHolder a0) {}
  public com.google.android.gms.common.data.DataHolder a;
  public java.lang.Object b;
  public java.lang.Object iterator() { return null; }
}
