// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class rs {
  public rs(com.google.android.gms.internal.ry a0, String a1, Object a2) {}
  public rs() {}
  public String a;
}
