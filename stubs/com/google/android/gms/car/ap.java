// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.car;

public class ap {
  public ap() {}
  public <R> R a() { return null; }
  public void a(Object a0, int a1) {}
  public boolean a(int a0) { return false; }
  public void b(Object a0, int a1) {}
}
