// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.common.internal;

public class ai {
  public ai() {}
  public ai(Object a0) {}
  public java.lang.Object a(java.lang.String a0, com.google.android.gms.common.api.Status a1) { return null; }
  public java.lang.Object a(java.lang.String a0, int a1) { return null; }
  public java.lang.Object a(java.lang.String a0, java.lang.String a1) { return null; }
}
