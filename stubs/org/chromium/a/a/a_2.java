// Stand-in for the browser-tabs helper under its short name: a caches the package chosen to open custom tabs;
// a(context, intent) tells if an app handles the intent's URLs with filters of its own.
package org.chromium.a.a;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import java.util.List;

public final class a_2 {
  private a_2() {}

  public static String a;

  public static boolean a(Context context, Intent intent) {
    try {
      List<ResolveInfo> handlers =
          context.getPackageManager().queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
      if (handlers == null || handlers.isEmpty()) {
        return false;
      }
      for (ResolveInfo resolveInfo : handlers) {
        IntentFilter filter = resolveInfo.filter;
        if (filter != null && filter.countDataAuthorities() != 0 && filter.countDataPaths() != 0
            && resolveInfo.activityInfo != null) {
          return true;
        }
      }
    } catch (RuntimeException e) {
      return false;
    }
    return false;
  }
}
