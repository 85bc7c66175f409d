// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.common;

public class b_2 {
  public b_2() {}
  public static int a;
  public static com.google.android.gms.common.b_2 b;
  public void a(android.app.Application a0, int a1, android.app.PendingIntent a2) {}
  /** The Play services availability code: 0 (success), 1 (missing) or 2 (older than minVersion). */
  public static int a(android.content.Context context, int minVersion) {
    try {
      android.content.pm.PackageInfo info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
      return info.versionCode >= minVersion ? 0 : 2;
    } catch (android.content.pm.PackageManager.NameNotFoundException e) {
      return 1;
    }
  }
  public <R> R a(android.content.Context a0, int a1, Object a2) { return null; }
  public static <R> R a(Object a0, android.app.Dialog a1, java.lang.String a2, Object a3) { return null; }
}
