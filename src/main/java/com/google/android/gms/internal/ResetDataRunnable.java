/*
 * Resets analytics data: it logs the reset, snapshots the app metadata from the executor's store,
 * deletes every row of the local store's messages table, then queues a ResetMetadataRunnable with
 * the snapshot. The snapshot is taken before the delete, so the queued task receives the values
 * that were current when the reset began. A SQLite failure during the delete is logged and does
 * not stop the metadata reset from being queued, while missing initialization or components throw
 * IllegalStateException and end the run.
 */
package com.google.android.gms.internal;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

public final class ResetDataRunnable
implements Runnable {
    private final AppMeasurementHost app;

    public ResetDataRunnable(AppMeasurementHost appMeasurementHost) {
        this.app = appMeasurementHost;
    }

    @Override
    public final void run() {
        AppMeasurementHost appMeasurementHost = this.app;
        appMeasurementHost.checkState();
        if (!appMeasurementHost.initialized) throw new IllegalStateException("Not initialized");
        DiagnosticLogger resetLogger = appMeasurementHost.diagnostics().resetLogger;
        resetLogger.logger.log(resetLogger.tag, resetLogger.sessionKey, resetLogger.source, "Resetting analytics data (FE)", null, null, null);
        MeasurementTaskExecutor measurementTaskExecutor = appMeasurementHost.executor();
        measurementTaskExecutor.checkState();
        if (!measurementTaskExecutor.initialized) throw new IllegalStateException("Not initialized");
        AppMetadataStore appMetadataStore = measurementTaskExecutor.store();
        appMetadataStore.checkState();
        if (!appMetadataStore.initialized) throw new IllegalStateException("Not initialized");
        String appId = appMetadataStore.appId;
        if (!appMetadataStore.initialized) throw new IllegalStateException("Not initialized");
        String gmpAppId = appMetadataStore.gmpAppId;
        if (!appMetadataStore.initialized) throw new IllegalStateException("Not initialized");
        String appInstanceId = appMetadataStore.appInstanceId;
        if (!appMetadataStore.initialized) throw new IllegalStateException("Not initialized");
        long firstOpenTime = appMetadataStore.firstOpenTime;
        if (!appMetadataStore.initialized) throw new IllegalStateException("Not initialized");
        String appVersion = appMetadataStore.appVersion;
        if (!appMetadataStore.initialized) throw new IllegalStateException("Not initialized");
        appMetadataStore.checkState();
        // Install time is fetched from the provider only while it is still 0, and the result is
        // cached in the store for later snapshots.
        if (appMetadataStore.installTime == 0L) {
            AppInstallTimeProvider appInstallTimeProvider = appMetadataStore.service.installTimeProvider;
            if (appInstallTimeProvider == null) throw new IllegalStateException("Component not created");
            appMetadataStore.installTime = appInstallTimeProvider.getInstallTime(appMetadataStore.getContext(), appMetadataStore.getContext().getPackageName());
        }
        long installTime = appMetadataStore.installTime;
        boolean measurementEnabled = appMetadataStore.service.isMeasurementEnabled();
        boolean notOptedOut = !appMetadataStore.settings().optedOut;
        String sessionKey = appMetadataStore.getSessionKey();
        if (!appMetadataStore.initialized) throw new IllegalStateException("Not initialized");
        AppMeasurementService appMeasurementService = appMetadataStore.service;
        MeasurementSessionState measurementSessionState = appMeasurementService.sessionState;
        if (measurementSessionState == null) throw new IllegalStateException("Component not created");
        Long storedTimeout = measurementSessionState.sessionTimeoutSource.get();
        // Stored timeout 0 selects the default; any other value is capped at the default, e.g.
        // default 100 and stored 60 give 60.
        long sessionTimeout = storedTimeout.longValue() == 0L ? appMeasurementService.defaultSessionTimeout : Math.min(appMeasurementService.defaultSessionTimeout, storedTimeout.longValue());
        if (!appMetadataStore.initialized) throw new IllegalStateException("Not initialized");
        int appTier = appMetadataStore.appTier;
        Boolean adIdCollectionFlag = appMetadataStore.flags().getBoolean("google_analytics_adid_collection_enabled");
        // An absent ad id flag means collection is enabled.
        boolean adIdCollectionEnabled = adIdCollectionFlag != null ? adIdCollectionFlag.booleanValue() : true;
        AppMetadata appMetadata = new AppMetadata(appId, gmpAppId, appInstanceId, firstOpenTime, appVersion, 12525L, installTime, null, measurementEnabled, notOptedOut, sessionKey, 0L, sessionTimeout, appTier, adIdCollectionEnabled);
        LocalEventStore localEventStore = measurementTaskExecutor.localEventStore();
        localEventStore.checkState();
        try {
            SQLiteDatabase writableDatabase;
            // Once the helper returns no writable database, unavailable is set, so later calls
            // skip the database and report 0 deletions.
            if (!localEventStore.unavailable) {
                writableDatabase = localEventStore.helper.getWritableDatabase();
                if (writableDatabase == null) {
                    localEventStore.unavailable = true;
                    writableDatabase = null;
                }
            } else {
                writableDatabase = null;
            }
            // A null where clause removes every row of messages; with no database the count is 0
            // and nothing is deleted.
            int deleted = writableDatabase != null ? writableDatabase.delete("messages", null, null) : 0;
            // Only a positive count is logged, so a store that was already empty or unavailable
            // produces no log entry.
            if (deleted > 0) {
                DiagnosticLogger deleteLogger = localEventStore.diagnostics().deleteLogger;
                Integer deletedCount = deleted;
                deleteLogger.logger.log(deleteLogger.tag, deleteLogger.sessionKey, deleteLogger.source, "Reset local analytics data. records", deletedCount, null, null);
            }
        }
        catch (SQLiteException sQLiteException) {
            // Deletion errors are logged rather than rethrown, so the metadata reset below still
            // runs.
            DiagnosticLogger errorLogger = localEventStore.diagnostics().errorLogger;
            errorLogger.logger.log(errorLogger.tag, errorLogger.sessionKey, errorLogger.source, "Error resetting local analytics data. error", sQLiteException, null, null);
        }
        // Queued after the local delete attempt whether or not that attempt succeeded.
        measurementTaskExecutor.execute(new ResetMetadataRunnable(measurementTaskExecutor, appMetadata));
    }
}
