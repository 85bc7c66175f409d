/*
 * Continues a ReporterService start once the set of accounts is known. run waits on accountsFuture
 * through bk.a. An empty set stops the service for this startId and logs a message, with no report
 * made. Otherwise the service's controller runs report as primary for exactly those accounts. A
 * ReportsReadyRunnable carrying reports, optionalAccount, time, record and startId is then passed
 * to the report future's a with the service executor.
 */
package com.google.android.apps.gmm.locationsharing.reporting;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.c.gb;
import com.google.common.util.a.cc;
import com.google.maps.offering.detail.CacheKeyBuilder;
import com.google.maps.protos.locationsharing.reporting.LocationRequestParams;
import com.google.maps.protos.locationsharing.reporting.OptedInAccount;
import com.google.maps.protos.locationsharing.reporting.ReportingConfig;
import com.google.maps.protos.locationsharing.reporting.ReportingOptions;

import java.util.ArrayList;

/**
 * Reports for the accounts resolved by the given future, or stops the
 * {@link ReporterService} when there are none.
 */
final class ReporterServiceAccountsTask
implements Runnable {
    private final ReporterService service;
    /**
     * Only the accounts in its resolved set are reported.
     */
    private final cc<gb<AccountId>> accountsFuture;
    /**
     * Identifies this service start; used both when stopping early and by ReportsReadyRunnable.
     */
    private final int startId;
    private final LocationRequestParams request;
    private final ReportingOptions options;
    private final ReportingConfig config;
    private final gb<OptedInAccount> optedInAccounts;
    private final com.google.common.base.Optional<CacheKeyBuilder> optionalRecord;
    /**
     * Not read here; handed on to ReportsReadyRunnable.
     */
    private final ArrayList<cc<Boolean>> reports;
    private final com.google.common.base.Optional<AccountId> optionalAccount;
    /**
     * Handed unchanged to ReportsReadyRunnable.
     */
    private final org.b.a.u time;

    @Override
    public final void run() {
        ReporterService service = this.service;
        cc<gb<AccountId>> accountsFuture = this.accountsFuture;
        int startId = this.startId;
        LocationRequestParams request = this.request;
        ReportingOptions options = this.options;
        ReportingConfig config = this.config;
        gb<OptedInAccount> optedInAccounts = this.optedInAccounts;
        com.google.common.base.Optional<CacheKeyBuilder> optionalRecord = this.optionalRecord;
        ArrayList<cc<Boolean>> reports = this.reports;
        com.google.common.base.Optional<AccountId> optionalAccount = this.optionalAccount;
        org.b.a.u time = this.time;
        gb resolvedAccounts = (gb) com.google.common.util.a.bk.a(accountsFuture);
        // With no accounts there is nothing to report, so stopSelf gets this startId and run
        // returns before touching the controller.
        if (resolvedAccounts.isEmpty()) {
            service.stopSelf(startId);
            Logger.logMessage("No accounts to report for.");
            return;
        }
        LocationReportingController controller = service.controller;
        // The primary flag is the literal true on this path, whatever the caller's state.
        cc<Boolean> reportFuture = controller.report(request, options, config, resolvedAccounts, optedInAccounts, optionalRecord, true);
        reportFuture.a(new ReportsReadyRunnable(service, reports, optionalAccount, time, optionalRecord, startId), service.executor);
    }

    ReporterServiceAccountsTask(ReporterService service, cc<gb<AccountId>> accountsFuture, int startId, LocationRequestParams request, ReportingOptions options, ReportingConfig config, gb<OptedInAccount> optedInAccounts, com.google.common.base.Optional<CacheKeyBuilder> optionalRecord, ArrayList<cc<Boolean>> reports, com.google.common.base.Optional<AccountId> optionalAccount, org.b.a.u time) {
        this.service = service;
        this.accountsFuture = accountsFuture;
        this.startId = startId;
        this.request = request;
        this.options = options;
        this.config = config;
        this.optedInAccounts = optedInAccounts;
        this.optionalRecord = optionalRecord;
        this.reports = reports;
        this.optionalAccount = optionalAccount;
        this.time = time;
    }
}
