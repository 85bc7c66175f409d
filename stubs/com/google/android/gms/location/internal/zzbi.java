// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.location.internal;

public class zzbi {
  public zzbi() {}
  public static <R> R a(com.google.android.gms.location.internal.t a0, Object a1) { return null; }
}
