// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.car;

public class bt {
  public bt() {}
  public void a(android.view.KeyEvent a0) {}
  public void a(boolean a0, int a1, int a2) {}
  public void a(Object a0) {}
  public void a(Object a0, Object a1) {}
  public void a(Object a0, int a1) {}
  public void a(Object a0, java.util.List a1) {}
  public void b(Object a0) {}
  public void b(Object a0, java.util.List a1) {}
  public void c(Object a0) {}
  public void c(Object a0, java.util.List a1) {}
}
