// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.location.places.internal;

public class w {
  public w(com.google.android.gms.common.data.DataHolder a0, int a1) {}
  public w() {}
}
