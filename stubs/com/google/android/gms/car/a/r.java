// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.car.a;

public class r {
  public r() {}
  public java.lang.Object a;
  public java.lang.Object b;
}
