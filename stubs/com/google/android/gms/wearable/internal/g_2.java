// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.wearable.internal;

public class g_2 {
  public g_2() {}
  public static <R> R a(com.google.android.gms.common.api.p a0, Object a1, com.google.android.gms.wearable.m a2) { return null; }
}
