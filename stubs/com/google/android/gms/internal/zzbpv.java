// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.internal;

public class zzbpv {
  public zzbpv() {}
  public zzbpv(int a0, int a1, com.google.android.gms.internal.zzbrq a2, Object a3) {}
}
