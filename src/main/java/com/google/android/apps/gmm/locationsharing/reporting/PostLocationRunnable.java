/*
 * Runs once the location fetch's future is done and turns its result into a report outcome. It
 * reads the Optional fix, then logs last-fix latency from the shared listener. With no fix it
 * calls debugHooks.enable, requests a KIND_SIX report when a record is present and hands
 * NO_LOCATION or POOR_QUALITY_LOCATION to resultHandler. With a fix it reports every account when
 * reportAccountsAfterFix is set and picks a primary-reporter future by controller state, record
 * and primary flag. Both futures then go to a ReportResultCallable, which settles the final
 * outcome.
 */
package com.google.android.apps.gmm.locationsharing.reporting;

import android.location.Location;

import com.google.android.apps.gmm.locationsharing.debug.DebugHooks;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ResultFuture;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.LocationSharingMetrics;
import com.google.android.apps.gmm.util.logging.metrics.ReportOutcome;
import com.google.common.a.ao;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.common.c.gb;
import com.google.common.c.qm;
import com.google.common.util.a.cc;
import com.google.common.util.a.cx;
import com.google.maps.offering.detail.CacheKey;
import com.google.maps.offering.detail.CacheKeyBuilder;
import com.google.maps.protos.locationsharing.reporting.OptedInAccount;
import com.google.maps.protos.locationsharing.reporting.ReportingConfig;
import com.google.maps.protos.locationsharing.reporting.ReportingFeatures;
import com.google.maps.offering.detail.ZoneKind;

import java.util.Iterator;
import java.util.concurrent.Executor;

final class PostLocationRunnable
implements Runnable {
    private final LocationReportingController reporter;
    private final cc<com.google.common.base.Optional<Location>> future;
    private final ReportingConfig config;
    private final gb<AccountId> accounts;
    private final gb<OptedInAccount> optedInAccounts;
    private final com.google.common.base.Optional<CacheKeyBuilder> optionalRecord;
    private final boolean primary;
    private final ao resultHandler;
    /**
     * Shared with the fetch, so its fixCount and lastFixTime reflect every update received before
     * this runnable runs.
     */
    private final LocationUpdateListener listener;

    @Override
    public final void run() {
        LocationReportingController reporter = this.reporter;
        cc<com.google.common.base.Optional<Location>> future = this.future;
        ReportingConfig config = this.config;
        gb<AccountId> accounts = this.accounts;
        gb<OptedInAccount> optedInAccounts = this.optedInAccounts;
        com.google.common.base.Optional<CacheKeyBuilder> optionalRecord = this.optionalRecord;
        boolean primary = this.primary;
        ao resultHandler = this.resultHandler;
        LocationUpdateListener listener = this.listener;
        // The fix is obtained from future through bk.a; an absent Optional means no usable
        // location.
        com.google.common.base.Optional fix = (com.google.common.base.Optional) com.google.common.util.a.bk.a(future);
        // Last-fix latency is logged only with a record and at least one update, spanning the
        // record's timestampMs to lastFixTime.
        if (optionalRecord.isPresent() && listener.lastFixTime.isPresent()) {
            ClearcutCounter clearcutCounter = (ClearcutCounter) reporter.counters.getCounter(LocationSharingMetrics.LAST_FIX_LATENCY);
            org.b.a.n elapsed = new org.b.a.n(new org.b.a.u(((CacheKey) optionalRecord.get().instance).timestampMs), listener.lastFixTime.get());
            int elapsedMillis = (int) elapsed.b;
            com.google.android.gms.clearcut.i_2 logger = clearcutCounter.counter;
            if (logger != null) {
                logger.a(elapsedMillis, 1L);
            }
        }
        if (!fix.isPresent()) {
            DebugHooks debugHooks = reporter.debugHooks;
            if (debugHooks != null) {
                if (listener.lastFixTime.isPresent()) {
                }
                debugHooks.enable();
            }
            // With a record, a KIND_SIX report is requested for the accounts even though there is
            // no fix.
            if (optionalRecord.isPresent()) {
                cc<Boolean> reportFuture = reporter.reportFor(accounts, optionalRecord.get(), ZoneKind.KIND_SIX);
                Executor executor = reporter.executor;
                ResultFuture callback = new ResultFuture<>();
                reportFuture.a(new com.google.common.util.a.bl<>(reportFuture, callback), executor);
            }
            // The outcome depends on whether any update arrived: fixCount 3 with no fix gives
            // POOR_QUALITY_LOCATION, fixCount 0 gives NO_LOCATION. This path builds no
            // accountsFuture or primaryFuture.
            resultHandler.a(listener.fixCount != 0 ? ReportOutcome.POOR_QUALITY_LOCATION : ReportOutcome.NO_LOCATION);
        } else {
            cc<Boolean> accountsFuture;
            ReportingFeatures features = config.features;
            // Null features fall back to DEFAULT.
            if ((features == null ? ReportingFeatures.DEFAULT : features).reportAccountsAfterFix) {
                eo builder = en.g();
                // Upload latency is logged at most once, before the first account report, measured
                // to the clock's current time; with no accounts nothing is logged.
                boolean loggedLatency = false;
                Iterator iterator = (qm) accounts.iterator();
                while (iterator.hasNext()) {
                    AccountId accountId = (AccountId) iterator.next();
                    if (optionalRecord.isPresent() && !loggedLatency) {
                        ClearcutCounter clearcutCounter = (ClearcutCounter) reporter.counters.getCounter(LocationSharingMetrics.UPLOAD_LATENCY);
                        org.b.a.n elapsed = new org.b.a.n(new org.b.a.u(((CacheKey) optionalRecord.get().instance).timestampMs), new org.b.a.u(reporter.clock.currentTimeMillis()));
                        int elapsedMillis = (int) elapsed.b;
                        com.google.android.gms.clearcut.i_2 logger = clearcutCounter.counter;
                        if (logger != null) {
                            logger.a(elapsedMillis, 1L);
                        }
                        loggedLatency = true;
                    }
                    // Each account report's future is added to builder in account order.
                    builder.b(reporter.accountReporter.reportAccount(accountId, primary, optedInAccounts, optionalRecord.or(ReporterIdFunction.INSTANCE)));
                }
                cx resultFuture = new cx<>();
                en reports = (en) builder.a();
                com.google.common.util.a.bm combiner = new com.google.common.util.a.bm<>(true, en.a((Iterable) reports));
                // The callback gets builder as well as resultFuture, and resultFuture becomes
                // accountsFuture.
                AccountReportsCallback callback = new AccountReportsCallback(reporter, optionalRecord, builder, resultFuture);
                Executor executor = reporter.executor;
                new com.google.common.util.a.as<>(combiner.b, combiner.a, executor, callback);
                accountsFuture = resultFuture;
            } else {
                Boolean success = true;
                // With reportAccountsAfterFix off, no account is reported and accountsFuture is
                // built from true.
                accountsFuture = new com.google.common.util.a.bz<>(success);
            }
            if (primary && optionalRecord.isPresent()) {
                // Only a message is logged; the run carries on unchanged.
                Logger.logMessage("Cannot become primary reporter from an ovenfresh.");
            }
            DebugHooks debugHooks = reporter.debugHooks;
            if (debugHooks != null) {
                debugHooks.enable();
            }
            cc<Boolean> primaryFuture;
            // primaryFuture is chosen in this order. With no primary reporter it is built from
            // true. With a record it is a KIND_FIVE reportFor after a refresh. A non-primary run
            // refreshes and uses hasPendingReport. A primary run without a record uses isEnabled
            // and does not refresh.
            if (reporter.primaryReporter == null) {
                Boolean success = true;
                primaryFuture = new com.google.common.util.a.bz<>(success);
            } else if (optionalRecord.isPresent()) {
                fix.get();
                ReportingFutures.refresh();
                primaryFuture = reporter.reportFor(accounts, optionalRecord.get(), ZoneKind.KIND_FIVE);
            } else if (!primary) {
                fix.get();
                ReportingFutures.refresh();
                primaryFuture = ReportingFutures.hasPendingReport();
            } else {
                fix.get();
                primaryFuture = ReportingFutures.isEnabled();
            }
            // primaryFuture comes first and accountsFuture second in the array given to bm.
            cc[] futures = {primaryFuture, accountsFuture};
            com.google.common.util.a.bm allFutures = new com.google.common.util.a.bm<>(false, en.a(futures));
            // Argument order matters here: accountsFuture fills ReportResultCallable's
            // locationFuture slot and primaryFuture its uploadFuture slot, though SUCCESS needs
            // both to be true either way.
            ReportResultCallable resultCallable = new ReportResultCallable(reporter, accountsFuture, primaryFuture, resultHandler);
            Executor executor = reporter.executor;
            new com.google.common.util.a.as<>(allFutures.b, allFutures.a, executor, resultCallable);
        }
    }

    PostLocationRunnable(LocationReportingController reporter, cc<com.google.common.base.Optional<Location>> future, ReportingConfig config, gb<AccountId> accounts, gb<OptedInAccount> optedInAccounts, com.google.common.base.Optional<CacheKeyBuilder> optionalRecord, boolean primary, ao resultHandler, LocationUpdateListener listener) {
        this.reporter = reporter;
        this.future = future;
        this.config = config;
        this.accounts = accounts;
        this.optedInAccounts = optedInAccounts;
        this.optionalRecord = optionalRecord;
        this.primary = primary;
        this.resultHandler = resultHandler;
        this.listener = listener;
    }
}
