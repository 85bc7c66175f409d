// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.location.places;

public class f_2 {
  public f_2() {}
  public com.google.android.gms.common.data.DataHolder a;
  public java.lang.Object b;
  public java.lang.Object a(int a0) { return null; }
  public boolean c() { return false; }
  public java.util.Iterator iterator() { return null; }
}
