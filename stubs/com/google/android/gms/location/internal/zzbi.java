// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.location.internal;

public class zzbi {
  public zzbi(int a0, com.google.android.gms.location.internal.zzbg a1, Object a2, Object a3, Object a4, Object a5) {}
  public zzbi() {}
  public static <R> R a(com.google.android.gms.location.internal.t a0, Object a1) { return null; }
}
