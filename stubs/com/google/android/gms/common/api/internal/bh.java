// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.common.api.internal;

public class bh<T0> {
  public bh() {}
  public java.lang.Object a;
  public void a(com.google.android.gms.internal.og a0) {}
  public void a(Object a0) {}
}
