// Stand-in for the Play services client library class of this name: wraps a context for package checks.
package com.google.android.gms.internal;

public class eb {
  public eb() {
    this(null);
  }

  public eb(android.content.Context context) {
    this.a = context;
  }

  /** The wrapped context. */
  public final android.content.Context a;

  /** True when the package with the name belongs to the app with the uid. */
  public boolean a(int uid, String packageName) {
    String[] packages = a.getPackageManager().getPackagesForUid(uid);
    if (packages == null) {
      return false;
    }
    for (String name : packages) {
      if (name.equals(packageName)) {
        return true;
      }
    }
    return false;
  }
}
