// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.common.api.internal;

public class ca {
  public ca() {}
  public static <R> R a(com.google.android.gms.common.api.Status a0, java.util.List a1, com.google.android.gms.h.h_2 a2) { return null; }
}
