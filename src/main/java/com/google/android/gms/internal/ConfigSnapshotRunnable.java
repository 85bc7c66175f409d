/*
 * Builds an app metadata snapshot from the executor's store and queues a placeHeaderLoaderProvider
 * task carrying it, the caller's AtomicReference and the forceRefresh flag. All reads happen on
 * the thread running this task, and the queued task runs later on the executor. Missing
 * initialization or an uncreated component throws IllegalStateException, and then nothing is
 * queued.
 */
package com.google.android.gms.internal;

import java.util.concurrent.atomic.AtomicReference;

final class ConfigSnapshotRunnable
implements Runnable {
    private final AppMeasurementHost app;
    private final AtomicReference reference;
    /**
     * Passed unchanged to the queued task; this class does not otherwise read it.
     */
    private final boolean forceRefresh;

    ConfigSnapshotRunnable(AppMeasurementHost appMeasurementHost, AtomicReference atomicReference, boolean forceRefresh) {
        this.app = appMeasurementHost;
        this.reference = atomicReference;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void run() {
        MeasurementTaskExecutor measurementTaskExecutor = this.app.executor();
        AtomicReference atomicReference = this.reference;
        boolean forceRefresh = this.forceRefresh;
        measurementTaskExecutor.checkState();
        // The executor must be initialized before its store is fetched, and the store is rechecked
        // before each field so an uninitialized store throws instead of supplying fields.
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
        // Zero install time triggers a lookup through the install-time provider using the
        // context's package name; the result is written back to the store, so it is fetched again
        // only while it remains 0.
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
        // Example: with a default of 100, a stored value of 0 yields 100, 30 yields 30 and 500
        // yields 100, so the stored value can only shorten the timeout.
        long sessionTimeout = storedTimeout.longValue() == 0L ? appMeasurementService.defaultSessionTimeout : Math.min(appMeasurementService.defaultSessionTimeout, storedTimeout.longValue());
        if (!appMetadataStore.initialized) throw new IllegalStateException("Not initialized");
        int appTier = appMetadataStore.appTier;
        Boolean adIdCollectionFlag = appMetadataStore.flags().getBoolean("google_analytics_adid_collection_enabled");
        // Ad id collection defaults to true when the flag is absent.
        boolean adIdCollectionEnabled = adIdCollectionFlag != null ? adIdCollectionFlag.booleanValue() : true;
        AppMetadata appMetadata = new AppMetadata(appId, gmpAppId, appInstanceId, firstOpenTime, appVersion, 12525L, installTime, null, measurementEnabled, notOptedOut, sessionKey, 0L, sessionTimeout, appTier, adIdCollectionEnabled);
        measurementTaskExecutor.execute(new placeHeaderLoaderProvider(measurementTaskExecutor, atomicReference, appMetadata, forceRefresh));
    }
}
