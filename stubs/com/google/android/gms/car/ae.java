// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.car;

public class ae {
  public ae() {}
  public void a() {}
  public void a(com.google.android.gms.car.af a0) {}
  public void a(int a0) {}
  public boolean b() { return false; }
  public void c() {}
}
