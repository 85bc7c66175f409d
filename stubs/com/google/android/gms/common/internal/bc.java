// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.common.internal;

public class bc extends com.google.android.gms.common.api.f_2 {
  public bc() {}
  public bc(android.content.Context a0, android.os.Looper a1, int a2, com.google.android.gms.common.internal.n a3, com.google.android.gms.common.api.r a4, com.google.android.gms.common.api.s a5) { this.a = a0; }
  protected android.os.IInterface a(android.os.IBinder a0) { return null; }
  public void a(android.os.IInterface a0) {}
  public void a(com.google.android.gms.common.internal.d_2 a0) {}
  public void a(int a0) {}
  protected String b() { return null; }
  protected Object bU_() { return null; }
  public void f() {}
  public com.google.android.gms.car.bh g() { return null; }
  public void h() {}
  protected int i() { return 0; }
  protected android.os.Bundle j() { return null; }
}
