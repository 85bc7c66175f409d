// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.location.reporting;

public class c_2 {
  public c_2() {}
  public <R> R a() { return null; }
  public int b() { return 0; }
  public boolean c() { return false; }
  public int d() { return 0; }
  public boolean e() { return false; }
  public boolean f() { return false; }
  public boolean g() { return false; }
  public boolean h() { return false; }
  public <R> R i() { return null; }
  public boolean j() { return false; }
}
