// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.common;

public class d_2 {
  public d_2() {}
  public java.lang.Object a(android.app.Application a0, int a1, java.lang.String a2) { return null; }
  public java.lang.Object a(android.content.Context a0, int a1, java.lang.String a2) { return null; }
  public java.lang.Object a(Object a0, int a1, java.lang.String a2) { return null; }
  public java.lang.Object d(android.content.Context a0) { return null; }
}
