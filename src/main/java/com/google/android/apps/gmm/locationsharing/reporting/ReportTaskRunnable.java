/*
 * Holds every argument of LocationReportingController.report so that the call can run later, on
 * whichever thread executes run. Unlike CheckAndReportCallable, it checks nothing first and keeps
 * the caller's primary flag.
 */
package com.google.android.apps.gmm.locationsharing.reporting;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.c.gb;
import com.google.common.util.a.cc;
import com.google.common.util.a.cx;
import com.google.maps.offering.detail.CacheKeyBuilder;
import com.google.maps.protos.locationsharing.reporting.LocationRequestParams;
import com.google.maps.protos.locationsharing.reporting.OptedInAccount;
import com.google.maps.protos.locationsharing.reporting.ReportingConfig;
import com.google.maps.protos.locationsharing.reporting.ReportingOptions;

/**
 * Runs a report and forwards its result to the given future.
 */
final class ReportTaskRunnable
implements Runnable {
    private final LocationReportingController reporter;
    /**
     * Receives, through a, the future that reporter.report returns.
     */
    private final cx<Boolean> resultFuture;
    private final LocationRequestParams request;
    private final ReportingOptions options;
    private final ReportingConfig config;
    private final gb<AccountId> accounts;
    private final gb<OptedInAccount> optedInAccounts;
    private final com.google.common.base.Optional<CacheKeyBuilder> optionalRecord;
    /**
     * Passed unchanged to report, so this runnable can start primary or non-primary runs.
     */
    private final boolean primary;

    @Override
    public final void run() {
        LocationReportingController reporter = this.reporter;
        cx<Boolean> resultFuture = this.resultFuture;
        LocationRequestParams request = this.request;
        ReportingOptions options = this.options;
        ReportingConfig config = this.config;
        gb<AccountId> accounts = this.accounts;
        gb<OptedInAccount> optedInAccounts = this.optedInAccounts;
        com.google.common.base.Optional<CacheKeyBuilder> optionalRecord = this.optionalRecord;
        boolean primary = this.primary;
        // report is called on the thread that calls run, and its returned future, not a finished
        // value, is handed on.
        cc<Boolean> future = reporter.report(request, options, config, accounts, optedInAccounts, optionalRecord, primary);
        resultFuture.a(future);
    }

    /**
     * Values are stored as given with no null checks; a null reporter fails only when run calls
     * report.
     */
    ReportTaskRunnable(LocationReportingController reporter, cx<Boolean> resultFuture, LocationRequestParams request, ReportingOptions options, ReportingConfig config, gb<AccountId> accounts, gb<OptedInAccount> optedInAccounts, com.google.common.base.Optional<CacheKeyBuilder> optionalRecord, boolean primary) {
        this.reporter = reporter;
        this.resultFuture = resultFuture;
        this.request = request;
        this.options = options;
        this.config = config;
        this.accounts = accounts;
        this.optedInAccounts = optedInAccounts;
        this.optionalRecord = optionalRecord;
        this.primary = primary;
    }
}
