// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.car;

public class cy {
  public cy() {}
  public void a(Object a0) {}
  public void b() {}
}
