/*
 * Starts one reporting round for a set of accounts. While holding the controller's monitor, run
 * cancels the controller's earlier pendingReports. If the config's features enable
 * schedulePendingReports, it also logs start latency when a record is present and reports each
 * account through accountReporter. In that case it then builds one PendingReport per account,
 * stores them as reporter.pendingReports and sets up a ReportsCompletedCallback over their
 * futures. Outside the lock it asks for high-accuracy location updates only when location is
 * available and ACCESS_FINE_LOCATION is granted, feeding them to a LocationUpdateListener and
 * scheduling a FetchTimeoutRunnable. Otherwise locationFuture is settled with an absent Optional
 * at once. Either way a PostLocationRunnable sharing the same listener is passed to
 * locationFuture.a with reporter.executor.
 */
package com.google.android.apps.gmm.locationsharing.reporting;

import android.os.Looper;
import android.os.SystemClock;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.concurrent.ThreadKind;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.LocationSharingMetrics;
import com.google.android.gms.location.LocationRequest;
import com.google.common.a.ao;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.gb;
import com.google.common.c.gz;
import com.google.common.c.qm;
import com.google.common.util.a.cx;
import com.google.maps.offering.detail.CacheKey;
import com.google.maps.offering.detail.CacheKeyBuilder;
import com.google.maps.protos.locationsharing.reporting.LocationRequestParams;
import com.google.maps.protos.locationsharing.reporting.OptedInAccount;
import com.google.maps.protos.locationsharing.reporting.PendingReportParams;
import com.google.maps.protos.locationsharing.reporting.ReportingConfig;
import com.google.maps.protos.locationsharing.reporting.ReportingFeatures;
import com.google.maps.protos.locationsharing.reporting.ReportingOptions;

import java.util.Iterator;
import java.util.concurrent.Executor;

final class LocationReportStarter
implements Runnable {
    private final LocationReportingController reporter;
    private final LocationRequestParams request;
    private final ReportingOptions options;
    private final ReportingConfig config;
    private final gb<AccountId> accounts;
    private final gb<OptedInAccount> optedInAccounts;
    private final com.google.common.base.Optional<CacheKeyBuilder> optionalRecord;
    /**
     * Forwarded to each account report, each PendingReport, the update listener and
     * PostLocationRunnable.
     */
    private final boolean primary;
    /**
     * Only handed on to PostLocationRunnable, which gives it the final ReportOutcome.
     */
    private final ao resultHandler;

    @Override
    public final void run() {
        LocationReportingController reporter = this.reporter;
        LocationRequestParams request = this.request;
        ReportingOptions options = this.options;
        ReportingConfig config = this.config;
        gb<AccountId> accounts = this.accounts;
        gb<OptedInAccount> optedInAccounts = this.optedInAccounts;
        com.google.common.base.Optional<CacheKeyBuilder> optionalRecord = this.optionalRecord;
        boolean primary = this.primary;
        ao resultHandler = this.resultHandler;
        // Cancelling, rebuilding and replacing reporter.pendingReports all run while holding the
        // controller's monitor, so another block synchronized on the same controller cannot
        // interleave with these steps.
        synchronized (reporter) {
            // Reports left from an earlier run are cancelled first.
            if (!reporter.pendingReports.isEmpty()) {
                // Cancellation happens even when schedulePendingReports is off; then nothing
                // replaces the list, so the cancelled reports stay in it.
                for (PendingReport pendingReport : reporter.pendingReports) {
                    pendingReport.cancel();
                }
            }
            ReportingFeatures features = config.features;
            // A config without features falls back to ReportingFeatures.DEFAULT, so the flags read
            // below never come from null.
            if (features == null) {
                features = ReportingFeatures.DEFAULT;
            }
            if (features.schedulePendingReports) {
                if (optionalRecord.isPresent()) {
                    ClearcutCounter clearcutCounter = (ClearcutCounter) reporter.counters.getCounter(LocationSharingMetrics.START_LATENCY);
                    // Start latency spans the record's timestampMs to the controller clock's
                    // current time; b of that object is narrowed to int, and nothing is logged
                    // when the counter has no logger.
                    org.b.a.n elapsed = new org.b.a.n(new org.b.a.u(((CacheKey) optionalRecord.get().instance).timestampMs), new org.b.a.u(reporter.clock.currentTimeMillis()));
                    int elapsedMillis = (int) elapsed.b;
                    com.google.android.gms.clearcut.i_2 logger = clearcutCounter.counter;
                    if (logger != null) {
                        logger.a(elapsedMillis, 1L);
                    }
                }
                eh builder = en.g();
                Iterator iterator = (qm) accounts.iterator();
                while (iterator.hasNext()) {
                    AccountId accountId = (AccountId) iterator.next();
                    AccountReporter accountReporter = reporter.accountReporter;
                    PendingReportParams timeoutParams = features.pendingReportParams;
                    // pendingReportParams is read twice with the same DEFAULT fallback, once for
                    // timeoutMs and once for retryCount, so every account gets the same two
                    // values.
                    if (timeoutParams == null) {
                        timeoutParams = PendingReportParams.DEFAULT;
                    }
                    long timeoutMs = timeoutParams.timeoutMs;
                    PendingReportParams retryParams = features.pendingReportParams;
                    if (retryParams == null) {
                        retryParams = PendingReportParams.DEFAULT;
                    }
                    int retryCount = retryParams.retryCount;
                    // transform keeps an absent record absent, so without a record the reports
                    // carry no session id.
                    com.google.common.base.Optional sessionId = optionalRecord.transform(SessionIdFunction.INSTANCE);
                    // Each account is reported right away; the PendingReport built next reuses the
                    // same accountReporter, account, timeout, retry count, primary flag, opted-in
                    // accounts and session id.
                    accountReporter.reportAccount(accountId, primary, optedInAccounts, sessionId);
                    builder.b(new PendingReport(accountReporter, accountId, timeoutMs, retryCount, primary, AccountReporter.ofAccounts(optedInAccounts), sessionId));
                }
                // The list is replaced only on this path, so the next run cancels exactly these
                // reports.
                reporter.pendingReports = (en) builder.a();
                en<PendingReport> pendingReports = reporter.pendingReports;
                ao futureFunction = PendingReportValueFunction.INSTANCE;
                // These explicit checks throw NullPointerException before gz is built.
                if (pendingReports == null) {
                    throw new NullPointerException();
                }
                if (futureFunction == null) {
                    throw new NullPointerException();
                }
                // PendingReportValueFunction maps each PendingReport to its future field, giving
                // one entry per account.
                gz pendingFutures = new gz(pendingReports, futureFunction);
                com.google.common.util.a.bm combiner = new com.google.common.util.a.bm<>(true, en.a(pendingFutures));
                // The callback gets the controller and the record; it is passed with
                // reporter.executor and the combiner's b and a when as is constructed.
                ReportsCompletedCallback callback = new ReportsCompletedCallback(reporter, optionalRecord);
                Executor executor = reporter.executor;
                new com.google.common.util.a.as<>(combiner.b, combiner.a, executor, callback);
            }
        }
        // Built before any location request so FetchLocationListener and PostLocationRunnable
        // share one instance; PostLocationRunnable later reads its fixCount and lastFixTime.
        LocationUpdateListener listener = new LocationUpdateListener(reporter, config, accounts, primary, optedInAccounts, optionalRecord);
        LocationFetcher fetcher = reporter.dependencies;
        cx locationFuture = new cx<>();
        // Without location availability, or without ACCESS_FINE_LOCATION, no updates are requested
        // and locationFuture gets an absent Optional through b, so PostLocationRunnable takes its
        // no-fix path.
        if (fetcher.environment.isLocationAvailable()) {
            if (!fetcher.environment.permissionChecker.hasPermission("android.permission.ACCESS_FINE_LOCATION")) {
                locationFuture.b(com.google.common.base.Optional.absent());
            } else {
                // High accuracy updates that expire after the configured timeout.
                LocationRequest locationRequest = new LocationRequest();
                // interval and fastestInterval both take request.intervalMs, so for 10000 ms both
                // are 10000.
                long interval = request.intervalMs;
                LocationRequest.a(interval);
                locationRequest.a = interval;
                if (!locationRequest.c) {
                    locationRequest.b = (long) (locationRequest.a / 6.0);
                }
                long fastestInterval = request.intervalMs;
                LocationRequest.a(fastestInterval);
                locationRequest.c = true;
                locationRequest.b = fastestInterval;
                locationRequest.a(100);
                long timeoutMs = request.timeoutMs;
                // The expiry d is an absolute time on the elapsedRealtime clock: with
                // elapsedRealtime 5000 and timeoutMs 30000, d becomes 35000.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // This comparison avoids long overflow: if timeoutMs exceeds Long.MAX_VALUE minus
                // elapsedRealtime, d saturates at Long.MAX_VALUE instead of wrapping negative.
                if (timeoutMs > Long.MAX_VALUE - elapsedRealtime) {
                    locationRequest.d = Long.MAX_VALUE;
                } else {
                    locationRequest.d = timeoutMs + elapsedRealtime;
                }
                // A negative timeout can still make d negative, for example -10000 plus 5000 gives
                // -5000, which is clamped to 0.
                if (locationRequest.d < 0L) {
                    locationRequest.d = 0L;
                }
                // fetchListener gets the fetcher, the shared update listener, options and
                // locationFuture.
                FetchLocationListener fetchListener = new FetchLocationListener(fetcher, listener, options, locationFuture);
                // requestLocationUpdates receives locationRequest and fetchListener, with the main
                // looper.
                fetcher.locationClient.requestLocationUpdates(locationRequest, fetchListener, Looper.getMainLooper());
                // FetchTimeoutRunnable gets the same locationFuture and fetchListener and is
                // scheduled on the background pool after request.timeoutMs, the same span used for
                // the request's expiry.
                fetcher.scheduler.schedule(new FetchTimeoutRunnable(fetcher, locationFuture, fetchListener), ThreadKind.BACKGROUND_THREADPOOL, request.timeoutMs);
            }
        } else {
            locationFuture.b(com.google.common.base.Optional.absent());
        }
        // Whichever branch settled locationFuture, PostLocationRunnable is passed to its a with
        // reporter.executor, carrying the listener and resultHandler forward.
        locationFuture.a(new PostLocationRunnable(reporter, locationFuture, config, accounts, optedInAccounts, optionalRecord, primary, resultHandler, listener), reporter.executor);
    }

    LocationReportStarter(LocationReportingController reporter, LocationRequestParams request, ReportingOptions options, ReportingConfig config, gb<AccountId> accounts, gb<OptedInAccount> optedInAccounts, com.google.common.base.Optional<CacheKeyBuilder> optionalRecord, boolean primary, ao resultHandler) {
        this.reporter = reporter;
        this.request = request;
        this.options = options;
        this.config = config;
        this.accounts = accounts;
        this.optedInAccounts = optedInAccounts;
        this.optionalRecord = optionalRecord;
        this.primary = primary;
        this.resultHandler = resultHandler;
    }
}
