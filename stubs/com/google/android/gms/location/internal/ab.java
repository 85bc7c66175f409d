// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.location.internal;

public class ab extends com.google.android.gms.common.api.f_2 {
  public ab() {}
  public ab(android.content.Context a0, android.os.Looper a1, com.google.android.gms.common.api.r a2, com.google.android.gms.common.api.s a3, java.lang.String a4, com.google.android.gms.common.internal.n a5) {}
  public java.lang.Object a;
}
