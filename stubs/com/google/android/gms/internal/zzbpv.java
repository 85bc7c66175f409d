// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class zzbpv {
  public zzbpv() {}
  public zzbpv(int a0, int a1, com.google.android.gms.internal.zzbrq a2, Object a3) {}
}
