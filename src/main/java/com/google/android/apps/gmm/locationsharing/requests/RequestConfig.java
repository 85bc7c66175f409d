/*
 * Collects the RPC factory, analytics logger and executor that location sharing requests use. It
 * also holds a public timeout constant. Of the constructor's five arguments, only these three are
 * kept.
 */
package com.google.android.apps.gmm.locationsharing.requests;

import com.google.android.apps.gmm.shared.net.v2.locationsharing.LocationReadRpcFactory;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;

import java.util.concurrent.TimeUnit;

/** Dependencies shared by location sharing requests. */
public final class RequestConfig {

  /**
   * 32 seconds, that is 32000 ms.
   */
  public static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(32);
  public final LocationReadRpcFactory client;
  public final AnalyticsLogger logger;
  public final ExecutorProvider scheduler;

  @f.b.a_2
  public RequestConfig(
      LocationReadRpcFactory client, AnalyticsLogger logger,
      com.google.android.libraries.d.a_2 clock, PreferenceStore preferences, ExecutorProvider scheduler) {
    this.client = client;
    this.logger = logger;
    this.scheduler = scheduler;
  }
}
