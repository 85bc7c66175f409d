// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class zzbpu extends com.google.android.gms.contextmanager.c_2 {
  public zzbpu() {}
  public zzbpu(Object a0, Object a1, com.google.android.gms.internal.zzbrk a2) {}
}
