// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.common.api.internal;

public class cs<T0> {
  public cs() {}
  public void a(com.google.android.gms.common.api.Status a0) {}
  public void a(com.google.android.gms.wearable.h_2 a0) {}
  public void a(Object a0) {}
}
