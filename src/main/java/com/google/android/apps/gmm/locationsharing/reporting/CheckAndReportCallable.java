/*
 * Gates a location report on a list of boolean prerequisite futures. call reads the futures in
 * order. At the first false it calls the controller's debugHooks.enable, hands false to
 * resultFuture through b and stops. If every value is true, or the list is empty, it starts
 * reporter.report with the captured request, options, config, accounts, opted-in accounts and
 * record, with the primary flag always false, and passes the returned future to resultFuture
 * through a. The Object returned by call carries no data in either case.
 */
package com.google.android.apps.gmm.locationsharing.reporting;

import com.google.android.apps.gmm.locationsharing.debug.DebugHooks;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.c.en;
import com.google.common.c.gb;
import com.google.common.util.a.cc;
import com.google.common.util.a.cx;
import com.google.maps.offering.detail.CacheKeyBuilder;
import com.google.maps.protos.locationsharing.reporting.LocationRequestParams;
import com.google.maps.protos.locationsharing.reporting.OptedInAccount;
import com.google.maps.protos.locationsharing.reporting.ReportingConfig;
import com.google.maps.protos.locationsharing.reporting.ReportingOptions;

import java.util.concurrent.Callable;

final class CheckAndReportCallable
implements Callable<Object> {
    private final LocationReportingController reporter;
    /**
     * Prerequisite checks that must each yield true before the report starts; their order decides
     * which ones are read before an early exit.
     */
    private final en<cc<Boolean>> futures;
    /**
     * Receives the outcome: false after a failed check, otherwise the future that reporter.report
     * returns.
     */
    private final cx<Boolean> resultFuture;
    private final LocationRequestParams request;
    private final ReportingOptions options;
    private final ReportingConfig config;
    private final gb<AccountId> accounts;
    private final gb<OptedInAccount> optedInAccounts;
    private final com.google.common.base.Optional<CacheKeyBuilder> optionalRecord;

    @Override
    public final Object call() {
        LocationReportingController reporter = this.reporter;
        en<cc<Boolean>> futures = this.futures;
        cx<Boolean> resultFuture = this.resultFuture;
        LocationRequestParams request = this.request;
        ReportingOptions options = this.options;
        ReportingConfig config = this.config;
        gb<AccountId> accounts = this.accounts;
        gb<OptedInAccount> optedInAccounts = this.optedInAccounts;
        com.google.common.base.Optional<CacheKeyBuilder> optionalRecord = this.optionalRecord;
        // Any failed prerequisite fails the whole report.
        for (cc<Boolean> future : futures) {
            // Each value is obtained through bk.a, so call waits on that future here; for futures
            // [true, false, true] the third is never read. A null Boolean would throw
            // NullPointerException at booleanValue.
            if (((Boolean) com.google.common.util.a.bk.a(future)).booleanValue()) continue;
            DebugHooks debugHooks = reporter.debugHooks;
            if (debugHooks != null) {
                debugHooks.enable();
            }
            resultFuture.b(false);
            // Returning here skips reporter.report, so nothing is reported after a failed check.
            return new Object();
        }
        // Reached only when no check returned false; the literal false means this path never
        // reports as primary.
        resultFuture.a(reporter.report(request, options, config, accounts, optedInAccounts, optionalRecord, false));
        return new Object();
    }

    CheckAndReportCallable(LocationReportingController reporter, en<cc<Boolean>> futures, cx<Boolean> resultFuture, LocationRequestParams request, ReportingOptions options, ReportingConfig config, gb<AccountId> accounts, gb<OptedInAccount> optedInAccounts, com.google.common.base.Optional<CacheKeyBuilder> optionalRecord) {
        this.reporter = reporter;
        this.futures = futures;
        this.resultFuture = resultFuture;
        this.request = request;
        this.options = options;
        this.config = config;
        this.accounts = accounts;
        this.optedInAccounts = optedInAccounts;
        this.optionalRecord = optionalRecord;
    }
}
