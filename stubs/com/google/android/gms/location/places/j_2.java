// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.location.places;

public class j_2 {
  public j_2() {}
  public com.google.android.gms.common.data.DataHolder a;
  public java.lang.Object b;
  public java.lang.Object a(android.content.Intent a0) { return null; }
  public java.lang.Object a(int a0) { return null; }
  public int c() { return 0; }
}
