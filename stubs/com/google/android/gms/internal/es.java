// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class es {
  public es() {}
  public es(Object a0, Object a1, Object a2, Object a3) {}
  public es(Object a0, Object a1, Object a2, com.google.android.gms.internal.eq a3) {}
}
