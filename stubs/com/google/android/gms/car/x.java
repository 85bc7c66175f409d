// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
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
  public <R> R u() { return null; }
}
