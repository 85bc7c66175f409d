// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class el {
  public el() {}
  public el(com.google.android.gms.common.api.p a0) {}
  public void a(com.google.android.gms.common.api.i_2 a0) {}
}
