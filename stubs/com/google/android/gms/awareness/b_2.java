// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.awareness;

public class b_2 {
  public b_2() {}
  public b_2(java.lang.String a0, Object a1) {}
}
