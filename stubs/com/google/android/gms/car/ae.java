// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.car;

public class ae {
  public ae() {}
  public void a() {}
  public void a(com.google.android.gms.car.af a0) {}
  public void a(int a0) {}
  public boolean b() { return false; }
  public void c() {}
}
