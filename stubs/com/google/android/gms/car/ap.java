// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.car;

public class ap {
  public ap() {}
  public java.lang.Object a() { return null; }
  public void a(Object a0, int a1) {}
  public boolean a(int a0) { return false; }
  public void b(Object a0, int a1) {}
}
