/*
 * Gathers a snapshot of the app's metadata from the executor's metadata store and queues a new
 * AppInstanceIdRunnable on the same executor, passing it the snapshot and the caller's
 * AtomicReference. The run throws IllegalStateException before anything is queued if the executor
 * or store is not initialized or a required component was never created. The reference is only
 * passed through here and is not read or written by this class.
 */
package com.google.android.gms.internal;

import java.util.concurrent.atomic.AtomicReference;

final class AppInstanceInfoRunnable
implements Runnable {
    private final AppMeasurementHost app;
    private final AtomicReference reference;

    AppInstanceInfoRunnable(AppMeasurementHost appMeasurementHost, AtomicReference atomicReference) {
        this.app = appMeasurementHost;
        this.reference = atomicReference;
    }

    @Override
    public final void run() {
        MeasurementTaskExecutor measurementTaskExecutor = this.app.executor();
        AtomicReference atomicReference = this.reference;
        measurementTaskExecutor.checkState();
        // Every field read below is preceded by an initialized check, so a store that is not yet
        // set up throws instead of having its fields read.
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
        // An installTime of 0 means it has not been fetched yet; it is looked up through the
        // install-time provider for this package and written back to the store, so later runs
        // reuse it while it stays non-zero.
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
        // A stored timeout of 0 falls back to the service default; otherwise the smaller of the
        // two wins, e.g. default 100 and stored 40 give 40, while stored 250 gives 100.
        long sessionTimeout = storedTimeout.longValue() == 0L ? appMeasurementService.defaultSessionTimeout : Math.min(appMeasurementService.defaultSessionTimeout, storedTimeout.longValue());
        if (!appMetadataStore.initialized) throw new IllegalStateException("Not initialized");
        int appTier = appMetadataStore.appTier;
        Boolean adIdCollectionFlag = appMetadataStore.flags().getBoolean("google_analytics_adid_collection_enabled");
        // A missing flag counts as enabled, so ad id collection is on unless the flag is
        // explicitly false.
        boolean adIdCollectionEnabled = adIdCollectionFlag != null ? adIdCollectionFlag.booleanValue() : true;
        AppMetadata appMetadata = new AppMetadata(appId, gmpAppId, appInstanceId, firstOpenTime, appVersion, 12525L, installTime, null, measurementEnabled, notOptedOut, sessionKey, 0L, sessionTimeout, appTier, adIdCollectionEnabled);
        measurementTaskExecutor.execute(new AppInstanceIdRunnable(measurementTaskExecutor, atomicReference, appMetadata));
    }
}
