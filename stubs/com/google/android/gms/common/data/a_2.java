// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.common.data;

public class a_2 {
  public a_2() {}
  public a_2(com.google.android.gms.common.data.DataHolder a0) {}
  public com.google.android.gms.common.data.DataHolder a;
  public com.google.android.gms.common.api.Status a() { return null; }
  public java.lang.Object a(int a0) { return null; }
  public int c() { return 0; }
}
