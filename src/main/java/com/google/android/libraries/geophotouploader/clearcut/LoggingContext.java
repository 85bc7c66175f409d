/*
 * Creates one set of clearcut logging dependencies for a Context: the API client, a logger named
 * "GPU", the app's version name and a NetworkChecker. LogEventReporter copies them into each
 * builder it makes.
 */
package com.google.android.libraries.geophotouploader.clearcut;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.api.p;
import com.google.android.gms.common.api.q;
import com.google.android.libraries.geophotouploader.config.GpuConfig;
import com.google.android.libraries.geophotouploader.fingerprint.NetworkChecker;

/**
 * Holds the shared objects used for clearcut logging.
 */
public final class LoggingContext {
  public final NetworkChecker connectivity;
  public final String appVersion;
  public final p apiClient;
  public final com.google.android.gms.clearcut.b_2 clearcutLogger;
  /**
   * This is the only non-final field and is never set here, so it stays null until a caller
   * assigns it.
   */
  public GpuConfig session;

  public LoggingContext(Context context) {
    // API client for the clearcut API
    apiClient = new q(context)
        .a(com.google.android.gms.clearcut.b_2.a)
        .b();
    apiClient.e();

    // clearcut log object
    clearcutLogger = new com.google.android.gms.clearcut.b_2(context, "GPU");

    // client version
    String clientVersionCode = "";
    // If the package lookup throws NameNotFoundException, the exception is swallowed and
    // appVersion keeps its initial value.
    try {
      PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
          0);
      clientVersionCode = pInfo.versionName;
    } catch (PackageManager.NameNotFoundException nnfe) {
    }

    appVersion = clientVersionCode;

    // connectivity checker
    connectivity = new NetworkChecker(context);
  }
}
