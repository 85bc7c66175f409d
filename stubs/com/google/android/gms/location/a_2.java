// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.location;

public class a_2 {
  public a_2() {}
  public java.lang.Object a;
  public java.lang.Object b;
  public java.lang.Object a(android.content.Context a0) { return null; }
  public static class b {
    public b() {}
  }
}
