// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.location.reporting;

public class c_2 {
  public c_2() {}
  public java.lang.Object a() { return null; }
  public int b() { return 0; }
  public boolean c() { return false; }
  public int d() { return 0; }
  public boolean e() { return false; }
  public boolean f() { return false; }
  public boolean g() { return false; }
  public boolean h() { return false; }
  public java.lang.Object i() { return null; }
  public boolean j() { return false; }
}
