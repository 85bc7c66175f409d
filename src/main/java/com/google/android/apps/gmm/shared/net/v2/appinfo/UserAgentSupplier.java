/*
 * Builds the user-agent string from the context and the package name read from the owning AppInfo.
 * AppInfo returns this value from getServiceName.
 */
package com.google.android.apps.gmm.shared.net.v2.appinfo;

import android.content.Context;

import com.google.android.apps.gmm.shared.net.util.UserAgents;
import com.google.common.base.Supplier;

final class UserAgentSupplier
  implements Supplier
{
  private final AppInfo appInfo;
  private final Context context;
  
  @Override
  public final Object get()
  {
    AppInfo appInfo = this.appInfo;
    return UserAgents.buildUserAgent(context, appInfo.packageName.get());
  }
  
  UserAgentSupplier(AppInfo appInfo, Context context)
  {
    this.appInfo = appInfo;
    this.context = context;
  }
}
