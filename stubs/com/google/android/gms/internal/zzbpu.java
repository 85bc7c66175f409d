// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.internal;

public class zzbpu {
  public zzbpu() {}
  public zzbpu(Object a0, Object a1, com.google.android.gms.internal.zzbrk a2) {}
}
