// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.common.api;

public class h_2<T0, T1> {
  public h_2() {}
  public com.google.android.gms.common.api.f_2 a(android.content.Context a0, android.os.Looper a1, com.google.android.gms.common.internal.n a2, Object a3, com.google.android.gms.common.api.r a4, com.google.android.gms.common.api.s a5) { return null; }
}
