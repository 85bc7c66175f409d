/*
 * Implements OfflineRegionIndex as a front for a per-account offline session (OfflineManager),
 * which it caches and swaps when the account changes. getSession reads the current state snapshot.
 * When the cached session is missing or belongs to another instance id, it replaces it through
 * getOfflineSession, and the region and task entry points all start there. Write operations become
 * task objects handed to the session's instance.execute with the session executor, usually after a
 * ba.a check against OfflineInstanceId.DISABLED. Lookups go to the session scheduler without that
 * check. Usage counts go to the UsageTracker, update requests go as intents to
 * OfflineUpdateService, and onAccountChanged resets state when the session changes.
 */
package com.google.android.apps.gmm.offline;

import android.content.Intent;
import android.location.Location;

import com.google.ag.q;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.offline.api.RegionsCallback;
import com.google.android.apps.gmm.offline.api.OfflineStatusListener;
import com.google.android.apps.gmm.offline.api.LookupCallback;
import com.google.android.apps.gmm.offline.api.OfflineItem;
import com.google.android.apps.gmm.offline.api.RegionAddCallback;
import com.google.android.apps.gmm.offline.api.RegionCountCallback;
import com.google.android.apps.gmm.offline.api.StatusCallback;
import com.google.android.apps.gmm.offline.api.OfflineCompletionListener;
import com.google.android.apps.gmm.offline.api.service.ExpiryCallback;
import com.google.android.apps.gmm.offline.api.service.OfflineRegionIndex;
import com.google.android.apps.gmm.offline.api.service.RegionConsumer;
import com.google.android.apps.gmm.offline.api.service.UpdateOptions;
import com.google.android.apps.gmm.offline.api.service.VoidCallback;
import com.google.android.apps.gmm.offline.region.HomeRegionCache;
import com.google.android.apps.gmm.offline.region.OfflineInstanceId;
import com.google.android.apps.gmm.offline.region.OfflineMapSource;
import com.google.android.apps.gmm.offline.region.OfflineStateSnapshot;
import com.google.android.apps.gmm.offline.data.RegionCountLookup;
import com.google.android.apps.gmm.offline.data.RegionsLookup;
import com.google.android.apps.gmm.offline.data.StorageLookup;
import com.google.android.apps.gmm.offline.events.bus.MessageBus;
import com.google.android.apps.gmm.offline.events.bus.Subscriber;
import com.google.android.apps.gmm.offline.events2.OfflineStorageManager;
import com.google.android.apps.gmm.offline.update.OfflineUpdateScheduler;
import com.google.android.apps.gmm.offline.update.OfflineUpdateService;
import com.google.android.apps.gmm.offline.usage.UsageChange;
import com.google.android.apps.gmm.offline.usage.UsageState;
import com.google.android.apps.gmm.offline.usage.UsageTracker;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.config.SettingsProvider;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.Setting;
import com.google.android.apps.gmm.shared.util.concurrent.SafeFutureCallback;
import com.google.common.a.cu;
import com.google.common.c.en;
import com.google.common.util.a.as;
import com.google.common.util.a.bb;
import com.google.common.util.a.bl;
import com.google.common.util.a.bm;
import com.google.common.util.a.cc;
import com.google.common.util.a.cg;
import com.google.maps.gmm.proto3.Accuracy;
import com.google.maps.gmm.proto3.Label2;
import com.google.maps.gmm.proto3.Payload2;
import com.google.maps.gmm.proto3.RegionInfo;
import com.google.maps.gmm.offline.UpdateRequest;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class OfflineManagerImpl implements OfflineRegionIndex {
    @f.a.a_2
    public Subscriber<UsageChange> updateState;
    /**
     * This is the session cached by getSession, which replaces it whenever the snapshot's instance
     * id differs; onAccountChanged reads it before and after getSession to detect a switch.
     */
    @f.a.a_2
    public OfflineManager manager = null;
    @f.a.a_2
    public Subscriber<Label2> regionState = null;
    public final PreferenceStore preferences;
    public final dagger.b_2<SettingsProvider> networkProvider;
    private final dagger.b_2<OfflineManager2> managerProvider;
    private final OfflineStorageManager store;
    /**
     * This is the target on which onAccountChanged registers its RegionChangeCallback when a
     * previous session existed.
     */
    private final cc<OfflineInitResult> executorService;
    /**
     * May be null, so onAccountChanged checks it before clearing the home region.
     */
    @f.a.a_2
    private final HomeRegionCache cache;
    public final MessageBus<Label2> regionRegistry;
    public final UsageTracker regionProvider;
    private final Executor executor;
    /**
     * Source of the state snapshot whose instance id selects the session and whose status supplies
     * the RegionInfo passed into new tasks.
     */
    private final cu<OfflineStateSnapshot> stateSupplier;
    private final OfflineUpdateScheduler updateScheduler;

    public OfflineManagerImpl(
            PreferenceStore preferences,
            dagger.b_2<SettingsProvider> networkProvider,
            OfflineServiceBridge accountManager,
            dagger.b_2<OfflineManager2> managerProvider,
            OfflineStorageManager store,
            cc<OfflineInitResult> executorService,
            @f.a.a_2 HomeRegionCache cache,
            MessageBus<Label2> regionRegistry,
            UsageTracker regionProvider,
            Executor executor,
            cu<OfflineStateSnapshot> stateSupplier,
            OfflineUpdateScheduler updateScheduler) {
        this.preferences = preferences;
        this.networkProvider = networkProvider;
        this.managerProvider = managerProvider;
        this.store = store;
        this.executorService = executorService;
        this.cache = cache;
        this.regionRegistry = regionRegistry;
        this.regionProvider = regionProvider;
        this.executor = executor;
        this.stateSupplier = stateSupplier;
        this.updateScheduler = updateScheduler;
    }

    /**
     * Does nothing unless the usage shows at least one activity. With activity, an UpdateCheckTask
     * is queued unless the ba.a check against DISABLED holds. The location step below runs
     * regardless of that check.
     */
    final void handleRegionUpdate(UsageState state, OfflineManager manager) {
        if (state.getActivityCount() > 0) {
            if (!com.google.common.a.ba.a(manager.backends.instance.a(), OfflineInstanceId.DISABLED)) {
                manager.instance.execute(new UpdateCheckTask(manager, state), manager.executor);
            }
            // RegionInfo comes from a fresh snapshot, and the location is recorded only when the
            // session's location provider yields a non-null Location.
            RegionInfo regionInfo = this.stateSupplier.a().getStatus().getRegionInfo();
            Location location = manager.locationProvider.a();
            if (location != null) {
                manager.recordLocation(regionInfo, new LatLng2(location.getLatitude(), location.getLongitude()));
            }
        }
    }

    @Override
    public final void addRegionWithCallback(
            q key,
            Payload2 data,
            String id,
            boolean optimizeDownloads,
            RegionAddCallback callback) {
        // There is no DISABLED gate here: the AddRegionCallable and the callback both go to
        // updateRegions along with optimizeDownloads.
        OfflineManager manager = getSession();
        RegionInfo status = this.stateSupplier.a().getStatus().getRegionInfo();
        manager.updateRegions(new AddRegionCallable(manager, key, data, id, status, callback), optimizeDownloads, callback);
    }

    @Override
    public final void removeRegion(q key, boolean optimizeDownloads) {
        OfflineManager manager = getSession();
        // The lambda defers removeRegionAndNotify until updateRegions runs it, and no completion
        // callback is passed.
        manager.updateRegions(() -> {
            return manager.removeRegionAndNotify(key);
        }, optimizeDownloads, null);
    }

    @Override
    public final void removeExpiredRegions(boolean optimizeDownloads) {
        OfflineManager manager = getSession();
        // The storage cache is cleared synchronously, before the queued clearRegionsAndNotify
        // runs.
        manager.storage.clearCache();
        manager.updateRegions(() -> {
            return manager.clearRegionsAndNotify();
        }, optimizeDownloads, null);
    }

    @Override
    public final void updateRegion(
            RegionInfo region,
            UpdateRequest input,
            int downloadPriority,
            UpdateOptions updateOptions,
            OfflineItem callback) {
        OfflineManager manager = getSession();
        String str = region.name;
        OfflineInstanceId offlineInstanceId = manager.backends.instance.a();
        // The string compared with region.name through ba.a is "disabled" for a DISABLED instance
        // and "notLoggedInAccount" when the instance has no account. Otherwise it is
        // AccountId.toIdString of the account. Only this name comparison gates the
        // DynamicUpdateTask.
        if (com.google.common.a.ba.a(str, offlineInstanceId.equals(OfflineInstanceId.DISABLED) ? "disabled" : offlineInstanceId.getAccount() == null ?
        "notLoggedInAccount" : AccountId.toIdString(offlineInstanceId.getAccount()))) {
            manager.instance.execute(new DynamicUpdateTask(manager, input, false, updateOptions, callback, region, downloadPriority), manager.executor);
        }
    }

    @Override
    public final void resolveRegion(
            LatLng2 location,
            RegionConsumer consumer) {
        OfflineManager manager = getSession();
        // RegionInfo is captured at call time, before the DISABLED check, and travels with the
        // task.
        RegionInfo status = this.stateSupplier.a().getStatus().getRegionInfo();
        if (!com.google.common.a.ba.a(manager.backends.instance.a(), OfflineInstanceId.DISABLED)) {
            manager.instance.execute(new ResolveRegionTask(manager, location, status, consumer), manager.executor);
        }
    }

    @Override
    public final void startLocationMonitoring() {
        OfflineUpdateScheduler launcher = this.updateScheduler;
        // The intent names OfflineUpdateService with action MonitorLocation and is started from
        // the scheduler's context without extras.
        Intent intent = new Intent(launcher.context, OfflineUpdateService.class);
        intent.setAction("MonitorLocation");
        launcher.context.startService(intent);
    }

    @Override
    public final void startDynamicUpdate(@f.a.a_2 String account, int retryCount) {
        OfflineUpdateScheduler launcher = this.updateScheduler;
        Intent intent = new Intent(launcher.context, OfflineUpdateService.class);
        intent.setAction("StartDynamicUpdate");
        // RetryAttempt is always set, while AccountId is added only for a non-null account, so a
        // null account sends the intent without that extra.
        intent.putExtra("RetryAttempt", retryCount);
        if (account != null) {
            intent.putExtra("AccountId", account);
        }
        launcher.context.startService(intent);
    }

    @Override
    public final void addNamedRegion(q key, Payload2 input, String name) {
        OfflineManager manager = getSession();
        RegionInfo status = this.stateSupplier.a().getStatus().getRegionInfo();
        if (!com.google.common.a.ba.a(manager.backends.instance.a(), OfflineInstanceId.DISABLED)) {
            manager.instance.execute(new AddRegionTask2(manager, key, input, name, status), manager.executor);
        }
    }

    @Override
    public final void rescheduleUpdates() {
        OfflineManager manager = getSession();
        OfflineInstanceId instance = manager.backends.instance.a();
        // DISABLED is tested by reference here, and the instance id read once is handed to
        // ScheduleRescheduleTask.
        if (instance != OfflineInstanceId.DISABLED) {
            manager.instance.execute(new ScheduleRescheduleTask(manager, instance), manager.executor);
        }
    }

    /**
     * addRegion, resetRegions and removeAllRegions delegate straight to the session with no
     * DISABLED check.
     */
    @Override
    public final void addRegion(q key) {
        getSession().addRegion(key);
    }

    @Override
    public final void resetRegions() {
        getSession().resetRegions();
    }

    @Override
    public final void removeAllRegions() {
        getSession().removeAllRegions();
    }

    @Override
    public final void renameRegion(q key, String newId) {
        OfflineManager manager = getSession();
        if (!com.google.common.a.ba.a(manager.backends.instance.a(), OfflineInstanceId.DISABLED)) {
            manager.instance.execute(new RenameRegionTask(manager, key, newId), manager.executor);
        }
    }

    @Override
    public final void requestPromoData(List<LocationFix> locations, OfflineStatusListener callback) {
        OfflineManager manager = getSession();
        if (!com.google.common.a.ba.a(manager.backends.instance.a(), OfflineInstanceId.DISABLED)) {
            manager.instance.execute(new FindRegionTask(manager, callback, locations), manager.executor);
        }
    }

    @Override
    public final void storeRegion(q key, OfflineCompletionListener callback) {
        OfflineManager manager = getSession();
        // As in requestPromoData, callback is never called for a disabled instance.
        if (!com.google.common.a.ba.a(manager.backends.instance.a(), OfflineInstanceId.DISABLED)) {
            manager.instance.execute(new StoreAndNotifyTask(manager, key, callback), manager.executor);
        }
    }

    @Override
    public final void fetchRegions(RegionsCallback callback) {
        OfflineManager manager = getSession();
        // Read-style requests go to manager.scheduler rather than manager.executor and are not
        // gated on DISABLED; lookupRegion, reportStatus and checkRegionCount follow the same
        // pattern.
        manager.instance.execute(new CollectRegionsTask(manager, callback), manager.scheduler);
    }

    @Override
    public final boolean isOfflineEnabled() {
        // Only an explicit TRUE in the backend state flag counts as disabled, so null or FALSE
        // report enabled. DataMigrationTask sets this flag to TRUE when the native migrate call
        // throws.
        return !Boolean.TRUE.equals(getSession().backends.stateHolder.state.value.get());
    }

    @Override
    public final void lookupRegion(q key, LookupCallback callback) {
        OfflineManager manager = getSession();
        manager.instance.execute(new LookupRegionTask(manager, key, callback), manager.scheduler);
    }

    @Override
    public final void reportStatus(StatusCallback callback) {
        OfflineManager manager = getSession();
        manager.instance.execute(new ReportStatusTask(manager, callback), manager.scheduler);
    }

    @Override
    public final bb<Boolean> checkStorage() {
        OfflineManager manager = getSession();
        OfflineMapSource storage = manager.mapSource;
        // Each of the three lookups re-reads the instance id just before being submitted to the
        // map source's executor, so each sees the id current at its own submission.
        OfflineInstanceId id = manager.backends.instance.a();
        bb f1 = bb.c(storage.executor.a(new RegionsLookup(storage, id)));
        OfflineMapSource storage2 = manager.mapSource;
        id = manager.backends.instance.a();
        bb f2 = bb.c(storage2.executor.a(new RegionCountLookup(storage2, id)));
        OfflineMapSource storage3 = manager.mapSource;
        id = manager.backends.instance.a();
        bb f3 = bb.c(storage3.executor.a(new StorageLookup(storage3, id)));
        // The combiner passes the futures to hasEnoughStorage as (f2, f1, f3), that is region
        // count, regions, storage, an order that differs from the futures array.
        Callable combiner = () -> OfflineManager.hasEnoughStorage(f2, f1, f3);
        cc[] futures = {f1, f2, f3};
        // The three futures, the combiner and manager.scheduler together build the returned bb,
        // which is how the storage answer is derived from all three lookups.
        bm bmVar = new bm<>(true, en.a(futures));
        cg executorService = manager.scheduler;
        return bb.c(new as<>(bmVar.b, bmVar.a, executorService, combiner));
    }

    @Override
    public final long getLastAutoUpdate() {
        // The stored value is read only when the setting is syncable; otherwise, and when the key
        // is absent, the result is 0.
        if (Setting.offlineRegionsLastAutoUpdate.isSyncable()) {
            return this.preferences.getLong(Setting.offlineRegionsLastAutoUpdate.toString(), 0L);
        }
        return 0L;
    }

    @Override
    public final void checkRegionCount(RegionCountCallback callback) {
        OfflineManager manager = getSession();
        manager.instance.execute(new CheckRegionCountTask(manager, callback), manager.scheduler);
    }

    @Override
    public final void incrementActivityCount() {
        // These counts feed the UsageTracker whose getUsage result onAccountChanged passes to
        // handleRegionUpdate.
        this.regionProvider.incrementActivityCount();
    }

    @Override
    public final void decrementActivityCount() {
        this.regionProvider.decrementActivityCount();
    }

    @Override
    public final void incrementServiceCount() {
        this.regionProvider.incrementServiceCount();
    }

    @Override
    public final void decrementServiceCount() {
        this.regionProvider.decrementServiceCount();
    }

    @Override
    public final void setRegionType(Accuracy level) {
        getSession().setRegionType(level);
    }

    @Override
    public final void addRegionForLabel(
            RegionInfo region,
            q key,
            Payload2 data,
            String optimizeId,
            boolean optimizeSave,
            OfflineItem callback) {
        OfflineManager manager = getSession();
        String str = region.name;
        OfflineInstanceId offlineInstanceId = manager.backends.instance.a();
        // Two conditions must hold. region.name must match the id string built as in updateRegion
        // (for example "notLoggedInAccount" for an instance without an account), and the ba.a
        // check against DISABLED must not hold.
        if (com.google.common.a.ba.a(str, offlineInstanceId.equals(OfflineInstanceId.DISABLED) ? "disabled" : offlineInstanceId.getAccount() == null ?
        "notLoggedInAccount" : AccountId.toIdString(offlineInstanceId.getAccount())) &&
        !com.google.common.a.ba.a(manager.backends.instance.a(), OfflineInstanceId.DISABLED)) {
            manager.instance.execute(new RegionAddTask(manager, key, data, optimizeId, region, optimizeSave, callback), manager.executor);
        }
    }

    @Override
    public final void startDownload(
            RegionInfo region,
            boolean optimizeStorage,
            OfflineItem callback) {
        OfflineManager manager = getSession();
        String str = region.name;
        OfflineInstanceId offlineInstanceId = manager.backends.instance.a();
        // Uses the same two-part gate as addRegionForLabel before queuing StartDownloadTask.
        if (com.google.common.a.ba.a(str, offlineInstanceId.equals(OfflineInstanceId.DISABLED) ? "disabled" : offlineInstanceId.getAccount() == null ?
        "notLoggedInAccount" : AccountId.toIdString(offlineInstanceId.getAccount())) &&
        !com.google.common.a.ba.a(manager.backends.instance.a(), OfflineInstanceId.DISABLED)) {
            manager.instance.execute(new StartDownloadTask(manager, region, optimizeStorage, callback), manager.executor);
        }
    }

    @Override
    public final void suspendUpdates() {
        OfflineManager manager = getSession();
        if (!com.google.common.a.ba.a(manager.backends.instance.a(), OfflineInstanceId.DISABLED)) {
            manager.instance.execute(new SuspendUpdateTask(manager), manager.executor);
        }
    }

    @Override
    public final void registerListener(VoidCallback callback) {
        OfflineManager manager = getSession();
        // In the DISABLED case the callback's onComplete runs synchronously on the caller's thread
        // and no task is queued, unlike storeRegion, which stays silent.
        if (com.google.common.a.ba.a(manager.backends.instance.a(), OfflineInstanceId.DISABLED)) {
            callback.onComplete();
            return;
        }
        manager.instance.execute(new RegisterListenerTask(manager, callback), manager.executor);
    }

    @Override
    public final void checkExpiry(ExpiryCallback callback) {
        OfflineManager manager = getSession();
        // ExpiryCheckTask is queued on the executor without any DISABLED check.
        manager.instance.execute(new ExpiryCheckTask(manager, callback), manager.executor);
    }

    @Override
    public final void ensureSession() {
        // Called only for the side effect of creating or refreshing the cached session.
        getSession();
    }

    @Override
    public final void onAccountChanged(OfflineInstanceId instanceId) {
        // previous is read before getSession may replace this.manager, and comparing the two shows
        // whether the account switch produced a new session.
        OfflineManager previous = this.manager;
        OfflineManager current = getSession();
        // Synchronizing on the new session serializes concurrent account-change handling that
        // resolves to the same session.
        synchronized (current) {
            if (current != previous) {
                // instanceId only decides whether the home region is cleared; the session itself
                // comes from the state snapshot.
                boolean disabled = instanceId.equals(OfflineInstanceId.DISABLED);
                if (this.cache != null && !disabled) {
                    this.cache.clearHomeRegion();
                }
                this.store.reset();
                // With no earlier session there is nothing to reset, so only the store reset and
                // handleRegionUpdate run.
                if (previous != null) {
                    previous.resetRegions();
                    cc<OfflineInitResult> executorService = this.executorService;
                    Executor executor = this.executor;
                    // The runnable is bound to this object and the new session, wrapped with both
                    // sessions in RegionChangeCallback and then in SafeFutureCallback, and
                    // registered through bl on executorService to run on executor.
                    ResetDownloadPrefRunnable resetRunnable = new ResetDownloadPrefRunnable(this, current);
                    RegionChangeCallback callback = new RegionChangeCallback(previous, current, resetRunnable);
                    SafeFutureCallback wrappedCallback = new SafeFutureCallback<>(callback);
                    executorService.a(new bl<>(executorService, wrappedCallback), executor);
                }
                // Re-runs the activity check against the new session so that update checks and
                // location recording continue for it.
                handleRegionUpdate(this.regionProvider.getUsage(), current);
            }
        }
    }

    final OfflineManager getSession() {
        OfflineStateSnapshot offlineStateSnapshot = this.stateSupplier.a();
        OfflineInstanceId instanceId = offlineStateSnapshot.getInstanceId();
        OfflineManager localManager = this.manager;
        // For example, a cached session for instance A with snapshot id A is reused. With snapshot
        // id B, a new session for B and the snapshot status replaces this.manager and is returned.
        if (localManager == null || !localManager.backends.instance.a().equals(instanceId)) {
            this.manager = this.managerProvider.a().getOfflineSession(instanceId, offlineStateSnapshot.getStatus());
        }
        return this.manager;
    }
}
