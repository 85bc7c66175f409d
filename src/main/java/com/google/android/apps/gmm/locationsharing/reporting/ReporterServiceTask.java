/*
 * Ends one step of a ReporterService run by calling runReport with the captured time, optional
 * account and start id.
 */
package com.google.android.apps.gmm.locationsharing.reporting;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.util.a.cc;
import com.google.maps.offering.detail.CacheKeyBuilder;

import java.util.ArrayList;

/**
 * Passes the report time, account and start id back to {@link ReporterService}.
 */
final class ReporterServiceTask
implements Runnable {
    private final ReporterService service;
    private final ArrayList<cc<Boolean>> reports;
    private final com.google.common.base.Optional<CacheKeyBuilder> optionalRecord;
    private final org.b.a.u time;
    private final com.google.common.base.Optional<AccountId> optionalAccount;
    /**
     * The start id passed back to runReport unchanged.
     */
    private final int startId;

    @Override
    public final void run() {
        // get(0) throws IndexOutOfBoundsException on an empty list, so runReport is reached only
        // when reports holds at least one future.
        reports.get(0);
        this.service.runReport(this.time, this.optionalAccount, this.startId);
    }

    ReporterServiceTask(ReporterService service, ArrayList<cc<Boolean>> reports, com.google.common.base.Optional<CacheKeyBuilder> optionalRecord, org.b.a.u time, com.google.common.base.Optional<AccountId> optionalAccount, int startId) {
        this.reports = reports;
        this.service = service;
        this.optionalRecord = optionalRecord;
        this.time = time;
        this.optionalAccount = optionalAccount;
        this.startId = startId;
    }
}
