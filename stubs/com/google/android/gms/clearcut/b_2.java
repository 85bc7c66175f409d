// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.clearcut;

public class b_2 {
  public b_2() {}
  public b_2(android.content.Context a0, java.lang.String a1) {}
  public b_2(android.content.Context a0, java.lang.String a1, java.lang.String a2) {}
  public java.lang.Object a;
  public java.lang.Object g(Object a0) { return null; }
}
