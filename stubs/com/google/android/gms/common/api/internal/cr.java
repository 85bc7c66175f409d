// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.common.api.internal;

public class cr<T0, T1> {
  public cr(Object a0, Object a1) {}
  public cr() {}
  public com.google.android.gms.common.api.z a(com.google.android.gms.common.api.Status a0) { return null; }
  public void a(Object a0) {}
  public <R> R b(Object a0) { return null; }
}
