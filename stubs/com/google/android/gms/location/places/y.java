// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.location.places;

public class y {
  public y() {}
  public y(com.google.android.gms.common.api.a_2 a0, com.google.android.gms.common.api.p a1) {}
}
