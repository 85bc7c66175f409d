// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.common.api.internal;

public class cj {
  public cj() {}
  public cj(com.google.android.gms.common.api.internal.bj a0, com.google.android.gms.h.h_2 a1) {}
}
