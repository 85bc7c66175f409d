// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.wearable;

public class f_2 {
  public f_2() {}
  public void a() {}
  public java.lang.Object b() { return null; }
}
