// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.car;

public class db {
  public db() {}
  public void a(Object a0, Object a1) {}
  public void a(java.io.PrintWriter a0) {}
  public void k() {}
  public <R> R l() { return null; }
  public <R> R m() { return null; }
  public void n() {}
  public void o() {}
  public <R> R p() { return null; }
}
