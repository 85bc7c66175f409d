// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class fa {
  public fa() {}
  public void a(com.google.android.gms.internal.es a0, java.lang.String a1, java.lang.String a2, java.lang.String a3, com.google.android.gms.internal.zzbpu a4, com.google.android.gms.internal.ew a5, java.lang.String a6) {}
}
