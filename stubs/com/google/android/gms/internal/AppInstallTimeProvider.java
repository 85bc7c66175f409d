// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.internal;

public class AppInstallTimeProvider {
  public AppInstallTimeProvider() {}
  /** When the package was first installed, in milliseconds, or 0 when it is not installed. */
  public long getInstallTime(android.content.Context context, String packageName) {
    try {
      return context.getPackageManager().getPackageInfo(packageName, 0).firstInstallTime;
    } catch (android.content.pm.PackageManager.NameNotFoundException e) {
      return 0L;
    }
  }
  public static boolean areEqual(java.lang.String a0, java.lang.String a1) { return false; }
}
