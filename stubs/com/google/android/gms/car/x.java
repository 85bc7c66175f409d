// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.car;

public class x {
  public x() {}
  public java.lang.Object aA;
  public java.lang.Object aB;
  public java.lang.Object aC;
  public java.lang.Object aD;
  public java.lang.Object aE;
  public java.lang.Object aF;
  public java.lang.Object az;
  public java.lang.Object u() { return null; }
}
