/*
 * Handles each location update during a reporting round. It counts the updates and records the
 * controller clock's time of the latest one; PostLocationRunnable reads both later for last-fix
 * latency and to choose between POOR_QUALITY_LOCATION and NO_LOCATION. On every update it
 * refreshes ReportingFutures when a primary reporter exists and calls debugHooks.enable. It also
 * requests a KIND_FOUR report when a record is present and, if reportAccountsOnUpdate is set,
 * reports each account again. First-fix latency is logged only on the first update.
 */
package com.google.android.apps.gmm.locationsharing.reporting;

import android.location.Location;

import com.google.android.apps.gmm.locationsharing.debug.DebugHooks;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.threading.ResultFuture;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.LocationSharingMetrics;
import com.google.common.c.gb;
import com.google.common.c.qm;
import com.google.common.util.a.cc;
import com.google.maps.offering.detail.CacheKey;
import com.google.maps.offering.detail.CacheKeyBuilder;
import com.google.maps.protos.locationsharing.reporting.OptedInAccount;
import com.google.maps.protos.locationsharing.reporting.ReportingConfig;
import com.google.maps.protos.locationsharing.reporting.ReportingFeatures;
import com.google.maps.offering.detail.ZoneKind;

import java.util.Iterator;
import java.util.concurrent.Executor;

final class LocationUpdateListener
implements com.google.common.a.ca {
    private final LocationReportingController reporter;
    /**
     * Count of updates seen. It is incremented before any other work in a, so the first update
     * sees 1. PostLocationRunnable reads it to tell POOR_QUALITY_LOCATION from NO_LOCATION.
     */
    public int fixCount;
    /**
     * Clock time of the latest update, absent until the first one; PostLocationRunnable reads it
     * for last-fix latency.
     */
    public com.google.common.base.Optional<org.b.a.u> lastFixTime;
    private final ReportingConfig config;
    private final gb<AccountId> accounts;
    private final boolean primary;
    private final gb<OptedInAccount> optedInAccounts;
    private final com.google.common.base.Optional<CacheKeyBuilder> optionalRecord;

    public LocationUpdateListener(LocationReportingController reporter, ReportingConfig config, gb accounts, boolean primary, gb optedInAccounts, com.google.common.base.Optional optionalRecord) {
        this.reporter = reporter;
        this.fixCount = 0;
        this.lastFixTime = (com.google.common.base.Optional<org.b.a.u>) (com.google.common.base.Optional) com.google.common.base.Optional.absent();
        this.config = config;
        this.accounts = accounts;
        this.primary = primary;
        this.optedInAccounts = optedInAccounts;
        this.optionalRecord = optionalRecord;
    }

    @Override
    public final void a(Object update) {
        // The update must be a Location; any other type throws ClassCastException before fixCount
        // changes.
        Location location = (Location) update;
        ++this.fixCount;
        org.b.a.u now = new org.b.a.u(this.reporter.clock.currentTimeMillis());
        // Stored as the controller clock's time at receipt, not a time taken from the Location.
        this.lastFixTime = com.google.common.base.Optional.of(now);
        // ReportingFutures is refreshed on every update, but only while the controller has a
        // primary reporter.
        if (this.reporter.primaryReporter != null) {
            ReportingFutures.refresh();
        }
        // fixCount equals 1 only on the first call, so first-fix latency from the record's
        // timestampMs to lastFixTime is logged once per listener; b is narrowed to int, and
        // nothing is logged without a logger.
        if (this.optionalRecord.isPresent() && this.fixCount == 1) {
            ClearcutCounter clearcutCounter = (ClearcutCounter) this.reporter.counters.getCounter(LocationSharingMetrics.FIRST_FIX_LATENCY);
            org.b.a.n elapsed = new org.b.a.n(new org.b.a.u(((CacheKey) this.optionalRecord.get().instance).timestampMs), this.lastFixTime.get());
            int elapsedMillis = (int) elapsed.b;
            com.google.android.gms.clearcut.i_2 logger = clearcutCounter.counter;
            if (logger != null) {
                logger.a(elapsedMillis, 1L);
            }
        }
        DebugHooks debugHooks = this.reporter.debugHooks;
        if (debugHooks != null) {
            debugHooks.enable();
        }
        if (this.optionalRecord.isPresent()) {
            // With a record, each update requests a KIND_FOUR report for all accounts; its future
            // and a new ResultFuture go into bl, which is passed with reporter.executor.
            cc<Boolean> reportFuture = this.reporter.reportFor(this.accounts, this.optionalRecord.get(), ZoneKind.KIND_FOUR);
            Executor executor = this.reporter.executor;
            ResultFuture callback = new ResultFuture<>();
            reportFuture.a(new com.google.common.util.a.bl<>(reportFuture, callback), executor);
        }
        ReportingFeatures features = this.config.features;
        // Null features fall back to DEFAULT. When reportAccountsOnUpdate is set, every account is
        // reported on every update, using the session id that ReportSessionIdFunction takes from
        // the record, or none without a record.
        if ((features == null ? ReportingFeatures.DEFAULT : features).reportAccountsOnUpdate) {
            Iterator iterator = (qm) this.accounts.iterator();
            while (iterator.hasNext()) {
                AccountId accountId = (AccountId) iterator.next();
                cc<Boolean> accountFuture = this.reporter.accountReporter.reportAccount(accountId, this.primary, this.optedInAccounts, this.optionalRecord.transform(ReportSessionIdFunction.INSTANCE));
                Executor executor = this.reporter.executor;
                ResultFuture callback = new ResultFuture<>();
                accountFuture.a(new com.google.common.util.a.bl<>(accountFuture, callback), executor);
            }
        }
    }
}
