// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.h;

public class z {
  public z() {}
  public void a(Object a0) {}
  public void a(java.lang.UnsupportedOperationException a0) {}
  public java.lang.Object b(com.google.android.gms.common.api.l a0) { return null; }
  public java.lang.Object b(com.google.android.gms.common.api.x a0) { return null; }
  public void b(java.lang.RuntimeException a0) {}
}
