// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class AppInstallTimeProvider {
  public AppInstallTimeProvider() {}
  public static boolean areEqual(java.lang.String a0, java.lang.String a1) { return false; }
}
