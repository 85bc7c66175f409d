// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class bx {
  public bx() {}
  public bx(Object a0, android.os.Looper a1, com.google.android.gms.car.d_2 a2) {}
  public java.lang.Object a;
  public java.lang.Object c;
  public void a() {}
  public void a(com.google.android.gms.car.bh a0) {}
  public <R> R a(java.lang.Exception a0) { return null; }
  public <R> R e() { return null; }
  public <R> R f() { return null; }
  public <R> R g() { return null; }
  public <R> R h() { return null; }
  public <R> R i() { return null; }
  public <R> R j() { return null; }
  public <R> R k() { return null; }
  public <R> R l() { return null; }
  public <R> R m() { return null; }
  public <R> R n() { return null; }
}
