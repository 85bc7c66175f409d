// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.location;

public class h_2 {
  public h_2(com.google.android.gms.h.h_2 a0) {}
  public h_2() {}
}
