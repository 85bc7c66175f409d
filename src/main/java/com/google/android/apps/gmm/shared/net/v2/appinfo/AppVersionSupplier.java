/*
 * Gets the app's version name from UserAgents, using the context's package manager and the package
 * name read from the owning AppInfo. AppInfo returns this value from getEndpointPath.
 */
package com.google.android.apps.gmm.shared.net.v2.appinfo;

import android.content.Context;

import com.google.android.apps.gmm.shared.net.util.UserAgents;
import com.google.common.base.Supplier;

final class AppVersionSupplier
  implements Supplier
{
  private final AppInfo appInfo;
  private final Context context;
  
  @Override
  public final Object get()
  {
    AppInfo appInfo = this.appInfo;
    return UserAgents.getVersionName(context.getPackageManager(), appInfo.packageName.get());
  }
  
  AppVersionSupplier(AppInfo appInfo, Context context)
  {
    this.appInfo = appInfo;
    this.context = context;
  }
}
