/*
 * Gives the app's package name, user agent and version name through the ServiceEndpoint methods,
 * each read from a supplier built in the constructor. packageName is assigned first because the
 * two other suppliers read it back through this instance.
 */
package com.google.android.apps.gmm.shared.net.v2.appinfo;

import android.content.Context;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import javax.inject.Inject;

public final class AppInfo
  implements ServiceEndpoint
{
  public final Supplier<String> packageName;
  private final Supplier<String> userAgent;
  private final Supplier<String> appVersionName;
  
  @Inject
  public AppInfo(Context context)
  {
    packageName = Suppliers.a(() ->
    {
      return context.getPackageName();
    });
    userAgent = Suppliers.a(new UserAgentSupplier(this, context));
    appVersionName = Suppliers.a(new AppVersionSupplier(this, context));
  }
  
  @Override
  public final String getServiceName()
  {
    // Returns the user-agent string, not a service name.
    return userAgent.get();
  }
  
  @Override
  public final String getEndpointPath()
  {
    return appVersionName.get();
  }
  
  @Override
  public final String getMethodName()
  {
    return packageName.get();
  }
}
