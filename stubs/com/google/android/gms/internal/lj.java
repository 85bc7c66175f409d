// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class lj {
  public lj(String a0, String a1, long a2) {}
  public lj() {}
  public java.lang.Object d;
}
