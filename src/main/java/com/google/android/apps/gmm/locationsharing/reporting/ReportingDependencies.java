/*
 * Bundles the clock, the location availability checker, the executor provider and a fused location
 * client for LocationReportCallback and CancelLocationUpdatesRunnable. The client is built once
 * from the application context.
 */
package com.google.android.apps.gmm.locationsharing.reporting;

import android.app.Application;

import com.google.android.apps.gmm.locationsharing.user.LocationAvailabilityChecker;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.time.Clock;

import javax.inject.Inject;

/**
 * Holds the dependencies shared by location report requests.
 */
public class ReportingDependencies {
  public final Clock clock;
  public final com.google.android.gms.location.g_2 fusedClient;
  public final LocationAvailabilityChecker availabilityChecker;
  public final ExecutorProvider executor;

  @Inject
  public ReportingDependencies(Application context, Clock clock,
      LocationClientFactory clientFactory, LocationAvailabilityChecker optInCache,
      ExecutorProvider executor) {
    this.clock = clock;
    // The client is created once per instance here. The callback and the cancel runnable both
    // unregister through this same client.
    this.fusedClient = clientFactory.createClient(context);
    this.availabilityChecker = optInCache;
    this.executor = executor;
  }
}
