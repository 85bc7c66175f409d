// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.car;

public class CarInfo {
  public CarInfo() {}
  public java.lang.Object a;
  public java.lang.Object b;
  public java.lang.Object c;
  public java.lang.Object d;
  public java.lang.Object h;
  public java.lang.Object i;
  public java.lang.Object j;
}
