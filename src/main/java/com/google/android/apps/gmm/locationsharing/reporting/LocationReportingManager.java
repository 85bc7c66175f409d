package com.google.android.apps.gmm.locationsharing.reporting;

import com.google.android.apps.gmm.locationreporting2.LocationReportingService;
import com.google.android.apps.gmm.locationsharing.user.LocationAvailabilityChecker;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.IntLogEvent;
import com.google.android.gms.location.reporting.c_2;
import com.google.common.util.a.cc;

import java.util.concurrent.Executor;

/** Requests the location reporting status of accounts and logs it. */
public class LocationReportingManager {

  private final Executor executor;
  public final dagger.Lazy<AnalyticsLogger> loggerProvider;
  public final LocationAvailabilityChecker availabilityChecker;
  private final dagger.Lazy<LocationReportingService> reportingClientProvider;

  /**
   * Both providers are lazy, so neither the logger nor the reporting client is created until a
   * status is requested.
   */
  @f.b.a_2
  public LocationReportingManager(
      Executor executor,
      dagger.Lazy<AnalyticsLogger> loggerProvider,
      LocationAvailabilityChecker availabilityChecker,
      dagger.Lazy<LocationReportingService> reportingClientProvider) {

    this.executor = executor;
    this.loggerProvider = loggerProvider;
    this.availabilityChecker = availabilityChecker;
    this.reportingClientProvider = reportingClientProvider;
  }

  /**
   * Gets the location reporting status of {@code userAccount} and logs it to clearcut.
   *
   * @param userAccount Account to request status for.
   * @param loggedEvent Type of event to use when posting status to logs.
   */
  public final void requestStatus(AccountId userAccount, IntLogEvent loggedEvent) {
    // Lazy.get() creates the reporting client on the first request and reuses it on later
    // requests.
    cc<c_2> pendingStatus = reportingClientProvider.get().getLocations(userAccount);
    // The logger is handed to the pending status together with the injected executor, so this
    // method itself logs nothing.
    pendingStatus.a(new ClearcutStatusLogger(this, pendingStatus, loggedEvent), executor);
  }
}
