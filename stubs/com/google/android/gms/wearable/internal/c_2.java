// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.wearable.internal;

public class c_2 {
  public c_2() {}
  public c_2(com.google.android.gms.common.api.p a0) {}
  public com.google.android.gms.common.api.z a(com.google.android.gms.common.api.Status a0) { return null; }
  public void a(com.google.android.gms.common.api.i_2 a0) {}
}
