// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.location;

public class q {
  public q() {}
  public static java.lang.Object a;
  public static com.google.android.gms.location.v d;
  public static <R> R a(android.app.Application a0) { return null; }
}
