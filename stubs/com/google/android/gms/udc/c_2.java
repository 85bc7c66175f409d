// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.udc;

public class c_2 {
  public c_2() {}
  public java.lang.Object a;
  public java.lang.Object b;
  public java.lang.Object a(android.app.Activity a0, com.google.android.gms.udc.d_2 a1) { return null; }
  public static class b {
    public b() {}
  }
}
