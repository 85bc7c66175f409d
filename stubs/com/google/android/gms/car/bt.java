// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.car;

public class bt {
  public bt() {}
  public void a(android.view.KeyEvent a0) {}
  public void a(boolean a0, int a1, int a2) {}
  public void a(com.google.android.gms.car.CarCall a0) {}
  public void a(com.google.android.gms.car.CarCall a0, Object a1) {}
  public void a(com.google.android.gms.car.CarCall a0, com.google.android.gms.car.CarCall a1) {}
  public void a(com.google.android.gms.car.CarCall a0, int a1) {}
  public void a(com.google.android.gms.car.CarCall a0, java.util.List a1) {}
  public void b(com.google.android.gms.car.CarCall a0) {}
  public void b(com.google.android.gms.car.CarCall a0, java.util.List a1) {}
  public void c(com.google.android.gms.car.CarCall a0) {}
  public void c(com.google.android.gms.car.CarCall a0, java.util.List a1) {}
}
