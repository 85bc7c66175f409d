// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.h;

public class h_2<T0> {
  public h_2() {}
  public com.google.android.gms.h.z a;
}
