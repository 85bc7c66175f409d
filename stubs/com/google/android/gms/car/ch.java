// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.car;

public class ch {
  public ch() {}
  public void a() {}
  public void a(android.content.Intent a0) {}
  public void a(android.os.IBinder a0) {}
  public void a(android.view.KeyEvent a0) {}
  public void a(android.view.MotionEvent a0) {}
  public void a(boolean a0) {}
  public void a(boolean a0, boolean a1) {}
  public void a(Object a0) {}
  public void a(Object a0, android.content.Intent a1, android.os.Bundle a2) {}
  public void a(com.google.android.gms.car.ci a0, com.google.android.gms.car.bh a1) {}
  public void a(int a0) {}
  public void a(int a0, Object a1, android.content.res.Configuration a2) {}
  public void b() {}
  public void b(int a0) {}
  public void c() {}
  public void d() {}
  public void e() {}
  public void f() {}
  public void g() {}
}
