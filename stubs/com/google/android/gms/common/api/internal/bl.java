// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.common.api.internal;

public class bl {
  public bl() {}
  public static <R> R a(Object a0, java.lang.String a1) { return null; }
  public static <R> R a(com.google.android.gms.location.o a0, java.lang.String a1) { return null; }
}
