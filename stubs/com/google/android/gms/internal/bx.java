// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.internal;

public class bx {
  public bx() {}
  public bx(Object a0, android.os.Looper a1, com.google.android.gms.car.d_2 a2) {}
  public java.lang.Object a;
  public java.lang.Object c;
  public void a() {}
  public void a(com.google.android.gms.car.bh a0) {}
  public java.lang.Object a(java.lang.Exception a0) { return null; }
  public java.lang.Object e() { return null; }
  public java.lang.Object f() { return null; }
  public java.lang.Object g() { return null; }
  public java.lang.Object h() { return null; }
  public java.lang.Object i() { return null; }
  public java.lang.Object j() { return null; }
  public java.lang.Object k() { return null; }
  public java.lang.Object l() { return null; }
  public java.lang.Object m() { return null; }
  public java.lang.Object n() { return null; }
}
